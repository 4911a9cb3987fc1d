// Stand-in for Minecraft's Blocks (intermediary name): the block kinds the mod names.
package net.minecraft;

public class class_2246 {
    /** AIR */
    public static final class_2248 field_10124 = new class_2248("block.minecraft.air");
    /** BEDROCK */
    public static final class_2248 field_9987 = new class_2248("block.minecraft.bedrock");
    /** OBSIDIAN */
    public static final class_2248 field_10540 = new class_2248("block.minecraft.obsidian");
    /** COBWEB */
    public static final class_2248 field_10343 = new class_2248("block.minecraft.cobweb");
    /** NETHER_PORTAL */
    public static final class_2248 field_10316 = new class_2248("block.minecraft.nether_portal");

    private class_2246() {
    }
}
