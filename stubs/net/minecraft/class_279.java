// Stand-in for Minecraft's PostEffectProcessor (intermediary name): a post effect of one pass (no effect files are read);
// render prints the effect's id and its uniforms: [post] <id> <uniform>=[values] ...
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_279 {
    private final class_2960 id;
    /** targetsByName */
    private final Map<String, class_276> field_1495 = new HashMap<>();
    /** passes */
    private final List<class_283> field_1497 = new ArrayList<>();
    /** width */
    private int field_1493;
    /** height */
    private int field_1492;

    public class_279(class_1060 textureManager, class_3300 resourceManager, class_276 framebuffer, class_2960 id) {
        this.id = id;
        this.field_1495.put("minecraft:main", framebuffer);
        this.field_1497.add(new class_283(resourceManager, id.toString(), framebuffer, framebuffer));
    }

    /** render */
    public void method_1258(float tickDelta) {
        StringBuilder line = new StringBuilder("[post] ").append(id);
        for (class_283 pass : field_1497) {
            for (class_284 uniform : pass.method_1295().standInUniforms()) {
                line.append(' ').append(uniform);
            }
        }
        System.out.println(line);
    }

    /** setupDimensions */
    public void method_1259(int width, int height) {
        this.field_1493 = width;
        this.field_1492 = height;
    }
}
