// Stand-in for Minecraft's ChestBlock (intermediary name).
package net.minecraft;

public class class_2281 extends class_2237 {
    public class_2281(String translationKey) {
        super(translationKey);
    }
}
