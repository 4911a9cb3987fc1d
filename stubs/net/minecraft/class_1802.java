// Stand-in for Minecraft's Items (intermediary name): the item kinds the mod names.
package net.minecraft;

/**
 * Unlike Minecraft, the bow, totem, mushroom stew, fishing rod, elytra and chestplates here stack
 * to 64 instead of 1; of these, the bow, fishing rod, elytra and chestplates also report a max
 * damage of 0 instead of their durability, and the stew has no food component.
 */
public class class_1802 {
    /** BOW: used (drawn) for up to 72000 ticks */
    public static final class_1792 field_8102 = new class_1792("item.minecraft.bow") {
        @Override
        public int method_7881(class_1799 stack) {
            return 72000;
        }
    };
    /** MUSHROOM_STEW */
    public static final class_1792 field_8208 = new class_1792("item.minecraft.mushroom_stew");
    /** EXPERIENCE_BOTTLE */
    public static final class_1792 field_8287 = new class_1792("item.minecraft.experience_bottle");
    /** TOTEM_OF_UNDYING */
    public static final class_1792 field_8288 = new class_1792("item.minecraft.totem_of_undying");
    /** FISHING_ROD */
    public static final class_1792 field_8378 = new class_1787("item.minecraft.fishing_rod");
    /** ENDER_PEARL: stacks to 16 */
    public static final class_1792 field_8634 = new class_1792("item.minecraft.ender_pearl") {
        @Override
        public int method_7882() {
            return 16;
        }
    };
    /** GOLDEN_APPLE: food that can be eaten when full, eaten in 32 ticks */
    public static final class_1792 field_8463 = new class_1792("item.minecraft.golden_apple") {
        @Override
        public int method_7881(class_1799 stack) {
            return 32;
        }

        @Override
        public class_4174 method_19264() {
            return new class_4174(4, 1.2F, true);
        }
    };

    /** ELYTRA */
    public static final class_1792 field_8833 = new class_1770("item.minecraft.elytra");
    /** NETHERITE_CHESTPLATE */
    public static final class_1792 field_22028 = new class_1738("item.minecraft.netherite_chestplate", class_1738.class_8051.field_41935);
    /** DIAMOND_CHESTPLATE */
    public static final class_1792 field_8058 = new class_1738("item.minecraft.diamond_chestplate", class_1738.class_8051.field_41935);
    /** CHAINMAIL_CHESTPLATE */
    public static final class_1792 field_8873 = new class_1738("item.minecraft.chainmail_chestplate", class_1738.class_8051.field_41935);
    /** IRON_CHESTPLATE */
    public static final class_1792 field_8523 = new class_1738("item.minecraft.iron_chestplate", class_1738.class_8051.field_41935);
    /** GOLDEN_CHESTPLATE */
    public static final class_1792 field_8678 = new class_1738("item.minecraft.golden_chestplate", class_1738.class_8051.field_41935);
    /** LEATHER_CHESTPLATE */
    public static final class_1792 field_8577 = new class_1738("item.minecraft.leather_chestplate", class_1738.class_8051.field_41935);
    /** IRON_PICKAXE */
    public static final class_1792 field_8403 = new class_1810("item.minecraft.iron_pickaxe", 6.0F, 250);
    /** GOLDEN_PICKAXE */
    public static final class_1792 field_8335 = new class_1810("item.minecraft.golden_pickaxe", 12.0F, 32);
    /** DIAMOND_PICKAXE */
    public static final class_1792 field_8377 = new class_1810("item.minecraft.diamond_pickaxe", 8.0F, 1561);
    /** OBSIDIAN */
    public static final class_1792 field_8281 = new class_1747(class_2246.field_10540);

    private class_1802() {
    }
}
