// Stand-in for Minecraft's EnchantmentHelper (intermediary name): stacks in the stand-in carry no enchantments.
package net.minecraft;

public class class_1890 {
    private class_1890() {
    }

    /** getLevel: the level of the enchantment on the stack (0: stand-in stacks are never enchanted) */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return 0;
    }

    /** hasAquaAffinity: whether the entity's helmet has Aqua Affinity */
    public static boolean method_8200(class_1309 entity) {
        return false;
    }
}
