// Stand-in for Minecraft's WorldChunk (intermediary name): a 16x16 column of the world; here it holds only its block entities.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2818 {
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    /** getBlockEntities */
    public Map<class_2338, class_2586> method_12214() {
        return blockEntities;
    }

    /** setBlockEntity */
    public void method_12007(class_2586 blockEntity) {
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }
}
