// Stand-in for Minecraft's Enchantments (intermediary name): the enchantment kinds the mod names.
package net.minecraft;

public class class_1893 {
    /** EFFICIENCY */
    public static final class_1887 field_9131 = new class_1887("enchantment.minecraft.efficiency");
    /** SILK_TOUCH */
    public static final class_1887 field_9099 = new class_1887("enchantment.minecraft.silk_touch");

    private class_1893() {
    }
}
