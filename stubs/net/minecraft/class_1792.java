// Stand-in for Minecraft's Item (intermediary name): an item kind, known by its translation key.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final String translationKey;

    /** the stand-in names an item by its translation key, e.g. "item.minecraft.totem_of_undying" */
    public class_1792(String translationKey) {
        this.translationKey = translationKey;
    }

    /** getTranslationKey */
    public String method_7876() {
        return translationKey;
    }

    /** getMiningSpeedMultiplier: 1 for plain items; tools say more */
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0f;
    }

    /** getMaxUseTime: 0 for items that are not held in use */
    public int method_7881(class_1799 stack) {
        return 0;
    }

    /** getMaxDamage: 0 for items that do not wear out */
    public int method_7841() {
        return 0;
    }

    /** isSuitableFor: whether the item is the right tool to get the block's drops */
    public boolean method_7856(class_2680 state) {
        return false;
    }

    /** getMaxCount: how many fit in one stack (64 unless the item says less) */
    public int method_7882() {
        return 64;
    }

    /** getFoodComponent: null for items that are not food */
    public class_4174 method_19264() {
        return null;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
