// Stand-in for Minecraft's ElytraItem (intermediary name): an elytra, usable until one point of durability is left.
package net.minecraft;

public class class_1770 extends class_1792 {
    /** an elytra's durability */
    public static final int STAND_IN_MAX_DAMAGE = 432;

    public class_1770(String translationKey) {
        super(translationKey);
    }

    /** isUsable */
    public static boolean method_7804(class_1799 stack) {
        return stack.method_7919() < STAND_IN_MAX_DAMAGE - 1;
    }
}
