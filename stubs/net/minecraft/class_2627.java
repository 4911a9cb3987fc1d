// Stand-in for Minecraft's ShulkerBoxBlockEntity (intermediary name): the block entity of a shulker box.
package net.minecraft;

public class class_2627 extends class_2586 {
    public class_2627(class_2338 pos) {
        super(pos);
    }
}
