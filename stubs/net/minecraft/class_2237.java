// Stand-in for Minecraft's BlockWithEntity (intermediary name): a block that has a block entity (chests, furnaces, ...).
package net.minecraft;

public abstract class class_2237 extends class_2248 {
    protected class_2237(String translationKey) {
        super(translationKey);
    }
}
