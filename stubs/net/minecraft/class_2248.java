// Stand-in for Minecraft's Block (intermediary name): a block kind, known by its translation key.
package net.minecraft;

public class class_2248 {
    private final String translationKey;

    /** the stand-in names a block by its translation key, e.g. "block.minecraft.obsidian" */
    public class_2248(String translationKey) {
        this.translationKey = translationKey;
    }

    /** getTranslationKey */
    public String method_9539() {
        return translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
