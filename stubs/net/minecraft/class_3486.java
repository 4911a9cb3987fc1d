// Stand-in for Minecraft's FluidTags (intermediary name): the fluid tags the mod names.
package net.minecraft;

public final class class_3486 {
    /** WATER */
    public static final class_6862<class_3611> field_15517 = new class_6862<>(new class_2960("minecraft", "water"));
    /** LAVA */
    public static final class_6862<class_3611> field_15518 = new class_6862<>(new class_2960("minecraft", "lava"));

    private class_3486() {
    }
}
