// Stand-in for Minecraft's Inventory (intermediary name): numbered item slots.
package net.minecraft;

public interface class_1263 {
    /** getStack */
    class_1799 method_5438(int slot);

    /** setStack */
    void method_5447(int slot, class_1799 stack);
}
