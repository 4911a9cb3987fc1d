// Stand-in for Minecraft's BlockItem (intermediary name): an item that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    /** the stand-in names the item by the block's translation key with "item." in front of its path */
    public class_1747(class_2248 block) {
        super(block.method_9539().replaceFirst("^block\\.", "item."));
        this.block = block;
    }
}
