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

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
