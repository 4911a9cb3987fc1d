// Stand-in for Minecraft's BufferRenderer (intermediary name): a drawn buffer is printed, computed from its vertices:
// [draw] <mode> <vertices> <min x y z> <max x y z> [#argb of the first vertex] [the bound program's name and uniforms]
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
    /** drawWithGlobalProgram: draws with the program set on RenderSystem */
    public static void method_43433(class_287.class_7433 buffer) {
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (class_287.StandInVertex vertex : buffer.vertices()) {
            float[] position = {vertex.x(), vertex.y(), vertex.z()};
            for (int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], position[i]);
                max[i] = Math.max(max[i], position[i]);
            }
        }
        StringBuilder line = new StringBuilder("[draw] ").append(buffer.drawMode().standInName).append(' ').append(buffer.vertices().size());
        for (float value : new float[]{min[0], min[1], min[2], max[0], max[1], max[2]}) {
            line.append(' ').append(Math.round(value * 100) / 100.0F);
        }
        if (!buffer.vertices().isEmpty() && buffer.vertices().get(0).color() != null) {
            line.append(String.format(" #%08x", buffer.vertices().get(0).color()));
        }
        class_5944 program = RenderSystem.getShader();
        if (program != null && !program.standInUniforms().isEmpty()) {
            line.append(' ').append(program.method_35787());
            for (class_284 uniform : program.standInUniforms()) {
                line.append(' ').append(uniform);
            }
        }
        System.out.println(line);
    }
}
