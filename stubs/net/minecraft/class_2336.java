// Stand-in for Minecraft's EnderChestBlock (intermediary name).
package net.minecraft;

public class class_2336 extends class_2237 {
    public class_2336(String translationKey) {
        super(translationKey);
    }
}
