// Stand-in for Minecraft's DataTracker (intermediary name): an entity's synced values, by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : key.standInDefault();
    }

    /** set */
    public <T> void method_12778(class_2940<T> key, T value) {
        values.put(key, value);
    }
}
