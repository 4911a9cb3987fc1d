// Stand-in for Minecraft's StatusEffectUtil (intermediary name): helpers over an entity's status effects.
package net.minecraft;

public final class class_1292 {
    private class_1292() {
    }

    /** hasHaste */
    public static boolean method_5576(class_1309 entity) {
        return entity.method_6059(class_1294.field_5917);
    }

    /** getHasteAmplifier */
    public static int method_5575(class_1309 entity) {
        return entity.method_6059(class_1294.field_5917) ? entity.method_6112(class_1294.field_5917).method_5578() : 0;
    }
}
