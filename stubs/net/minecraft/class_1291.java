// Stand-in for Minecraft's StatusEffect (intermediary name): a kind of status effect, known by its translation key.
package net.minecraft;

public class class_1291 {
    private final String translationKey;

    /** the stand-in names an effect by its translation key, e.g. "effect.minecraft.levitation" */
    public class_1291(String translationKey) {
        this.translationKey = translationKey;
    }

    /** getTranslationKey */
    public String method_5567() {
        return translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
