// Stand-in for Minecraft's JsonEffectShaderProgram (intermediary name): a post pass's program; keeps its uniforms by name, created when first asked for.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_280 {
    private final String name;
    private final Map<String, class_284> uniforms = new LinkedHashMap<>();

    public class_280(class_3300 resourceManager, String name) {
        this.name = name;
    }

    /** getUniformByName */
    public class_284 method_1271(String name) {
        return uniforms.computeIfAbsent(name, class_284::new);
    }

    /** the uniforms set so far */
    public Iterable<class_284> standInUniforms() {
        return uniforms.values();
    }

    @Override
    public String toString() {
        return name;
    }
}
