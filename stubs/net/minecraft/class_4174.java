// Stand-in for Minecraft's FoodComponent (intermediary name): what eating an item gives, and whether it is edible when full.
package net.minecraft;

public class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    private final boolean alwaysEdible;

    public class_4174(int hunger, float saturationModifier, boolean alwaysEdible) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
    }

    /** isAlwaysEdible */
    public boolean method_19233() {
        return alwaysEdible;
    }
}
