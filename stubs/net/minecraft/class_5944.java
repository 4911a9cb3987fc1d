// Stand-in for Minecraft's ShaderProgram (intermediary name): a named program that keeps its uniforms by name; reads no GLSL, draws nothing.
package net.minecraft;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5944 {
    private final String field_29494;
    /** loadedUniforms: no shader file lists them, so a uniform is made the first time its name is asked for */
    private final Map<String, class_284> field_29492 = new UniformMap();

    public class_5944(class_5912 factory, String name, class_293 format) throws IOException {
        this.field_29494 = name;
    }

    /** getName */
    public String method_35787() {
        return field_29494;
    }

    /** the uniforms asked for so far, in that order */
    public Collection<class_284> standInUniforms() {
        return field_29492.values();
    }

    private static class UniformMap extends LinkedHashMap<String, class_284> {
        @Override
        public class_284 get(Object key) {
            if (!(key instanceof String name)) {
                return null;
            }
            return computeIfAbsent(name, class_284::new);
        }
    }
}
