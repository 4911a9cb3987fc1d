// Stand-in for Minecraft's TrackedData (intermediary name): the key of one value in an entity's data tracker.
package net.minecraft;

public class class_2940<T> {
    private final T defaultValue;

    /** the stand-in keeps the value a tracker starts with on the key */
    public class_2940(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T standInDefault() {
        return defaultValue;
    }
}
