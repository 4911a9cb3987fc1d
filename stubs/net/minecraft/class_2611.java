// Stand-in for Minecraft's EnderChestBlockEntity (intermediary name): the block entity of a ender chest.
package net.minecraft;

public class class_2611 extends class_2586 {
    public class_2611(class_2338 pos) {
        super(pos);
    }
}
