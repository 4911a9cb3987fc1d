// Stand-in for Minecraft's Block (intermediary name): a block kind, known by its translation key.
package net.minecraft;

public class class_2248 {
    private final String translationKey;
    private final class_2680 defaultState = new class_2680(this);

    /** the stand-in names a block by its translation key, e.g. "block.minecraft.obsidian" */
    public class_2248(String translationKey) {
        this.translationKey = translationKey;
    }

    private float hardness;
    private boolean toolRequired;

    /** the stand-in's AbstractBlock.Settings.strength / requiresTool: how long the block takes to mine and whether it needs the right tool */
    public class_2248 standInStrength(float hardness, boolean toolRequired) {
        this.hardness = hardness;
        this.toolRequired = toolRequired;
        return this;
    }

    /** getHardness: -1 for unbreakable blocks */
    public float method_36555() {
        return hardness;
    }

    /** the block needs the right tool to drop anything */
    boolean standInToolRequired() {
        return toolRequired;
    }

    /** getTranslationKey */
    public String method_9539() {
        return translationKey;
    }

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
