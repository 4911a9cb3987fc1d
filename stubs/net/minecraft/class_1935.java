// Stand-in for Minecraft's ItemConvertible (intermediary name): anything that stands for an item.
package net.minecraft;

public interface class_1935 {
    /** asItem */
    class_1792 method_8389();
}
