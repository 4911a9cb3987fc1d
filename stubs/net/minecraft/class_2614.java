// Stand-in for Minecraft's HopperBlockEntity (intermediary name): the block entity of a hopper.
package net.minecraft;

public class class_2614 extends class_2586 {
    public class_2614(class_2338 pos) {
        super(pos);
    }
}
