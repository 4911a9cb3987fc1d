// Stand-in for Minecraft's NbtCompound (intermediary name): named NBT entries, known here by their type ids only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Integer> types = new HashMap<>();

    /** contains: whether an entry of this name and NBT type id (9: list) is present */
    public boolean method_10573(String key, int type) {
        Integer found = types.get(key);
        return found != null && found == type;
    }
}
