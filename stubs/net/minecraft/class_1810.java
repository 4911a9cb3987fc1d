// Stand-in for Minecraft's PickaxeItem (intermediary name): a mining tool for stone-like blocks.
package net.minecraft;

import java.util.Set;

public class class_1810 extends class_1766 {
    public class_1810(String translationKey, float miningSpeed, int maxDamage) {
        super(translationKey, miningSpeed, maxDamage, Set.of(class_2246.field_10340, class_2246.field_10540, class_2246.field_10443));
    }
}
