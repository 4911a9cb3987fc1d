// Stand-in for Minecraft's FishingRodItem (intermediary name).
package net.minecraft;

public class class_1787 extends class_1792 {
    public class_1787(String translationKey) {
        super(translationKey);
    }
}
