// Stand-in for Minecraft's ClientChunkManager (intermediary name): the chunks the client holds; every chunk counts as loaded.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_631 {
    private final Map<Long, class_2818> chunks = new HashMap<>();

    /** getWorldChunk */
    public class_2818 method_21730(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent((long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL), key -> new class_2818());
    }
}
