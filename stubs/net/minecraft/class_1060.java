// Stand-in for Minecraft's TextureManager (intermediary name): textures kept by identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();
    private final Map<String, Integer> dynamicIdCounters = new HashMap<>();

    /** registerTexture */
    public void method_4616(class_2960 id, class_1044 texture) {
        textures.put(id, texture);
    }

    /** registerDynamicTexture: registers the texture under minecraft:dynamic/<prefix>_<n> and returns that id */
    public class_2960 method_4617(String prefix, class_1043 texture) {
        int n = dynamicIdCounters.merge(prefix, 1, Integer::sum);
        class_2960 id = new class_2960("minecraft", "dynamic/" + prefix + "_" + n);
        method_4616(id, texture);
        return id;
    }
}
