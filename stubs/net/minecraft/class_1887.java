// Stand-in for Minecraft's Enchantment (intermediary name): an enchantment kind, known by its translation key.
package net.minecraft;

public class class_1887 {
    private final String translationKey;

    public class_1887(String translationKey) {
        this.translationKey = translationKey;
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
