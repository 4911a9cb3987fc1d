// Stand-in for Minecraft's AbstractFurnaceBlockEntity (intermediary name): the block entity of a furnace.
package net.minecraft;

public class class_2609 extends class_2586 {
    public class_2609(class_2338 pos) {
        super(pos);
    }
}
