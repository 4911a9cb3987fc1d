// Stand-in for Minecraft's StatusEffects (intermediary name): the effect kinds the mod names.
package net.minecraft;

public class class_1294 {
    /** SPEED */
    public static final class_1291 field_5904 = new class_1291("effect.minecraft.speed");
    /** SLOWNESS */
    public static final class_1291 field_5909 = new class_1291("effect.minecraft.slowness");
    /** HASTE */
    public static final class_1291 field_5917 = new class_1291("effect.minecraft.haste");
    /** MINING_FATIGUE */
    public static final class_1291 field_5901 = new class_1291("effect.minecraft.mining_fatigue");
    /** JUMP_BOOST */
    public static final class_1291 field_5913 = new class_1291("effect.minecraft.jump_boost");
    /** NAUSEA */
    public static final class_1291 field_5916 = new class_1291("effect.minecraft.nausea");
    /** BLINDNESS */
    public static final class_1291 field_5919 = new class_1291("effect.minecraft.blindness");
    /** LEVITATION */
    public static final class_1291 field_5902 = new class_1291("effect.minecraft.levitation");

    private class_1294() {
    }
}
