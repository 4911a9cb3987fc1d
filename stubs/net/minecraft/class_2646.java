// Stand-in for Minecraft's TrappedChestBlockEntity (intermediary name): the block entity of a trapped chest.
package net.minecraft;

public class class_2646 extends class_2595 {
    public class_2646(class_2338 pos) {
        super(pos);
    }
}
