// Stand-in for Minecraft's ChestBlockEntity (intermediary name): the block entity of a chest.
package net.minecraft;

public class class_2595 extends class_2586 {
    public class_2595(class_2338 pos) {
        super(pos);
    }
}
