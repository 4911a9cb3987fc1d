// Stand-in for Minecraft's Blocks (intermediary name): the block kinds the mod names.
package net.minecraft;

/**
 * The last six blocks here get no strength, so they read as hardness 0 with no tool needed, and
 * they are plain blocks, whereas in Minecraft they are block-entity blocks.
 */
public class class_2246 {
    /** AIR */
    public static final class_2248 field_10124 = new class_2189("block.minecraft.air");
    /** BEDROCK */
    public static final class_2248 field_9987 = new class_2248("block.minecraft.bedrock").standInStrength(-1.0F, false);
    /** OBSIDIAN */
    public static final class_2248 field_10540 = new class_2248("block.minecraft.obsidian").standInStrength(50.0F, true);
    /** COBWEB */
    public static final class_2248 field_10343 = new class_2248("block.minecraft.cobweb").standInStrength(4.0F, true);
    /** NETHER_PORTAL */
    public static final class_2248 field_10316 = new class_2248("block.minecraft.nether_portal").standInStrength(-1.0F, false);
    /** STONE */
    public static final class_2248 field_10340 = new class_2248("block.minecraft.stone").standInStrength(1.5F, true);
    /** CHEST */
    public static final class_2248 field_10034 = new class_2281("block.minecraft.chest").standInStrength(2.5F, false);
    /** ENDER_CHEST */
    public static final class_2248 field_10443 = new class_2336("block.minecraft.ender_chest").standInStrength(22.5F, true);

    /** TRAPPED_CHEST */
    public static final class_2248 field_10380 = new class_2248("block.minecraft.trapped_chest");
    /** BARREL */
    public static final class_2248 field_16328 = new class_2248("block.minecraft.barrel");
    /** SHULKER_BOX */
    public static final class_2248 field_10603 = new class_2248("block.minecraft.shulker_box");
    /** FURNACE */
    public static final class_2248 field_10181 = new class_2248("block.minecraft.furnace");
    /** DISPENSER */
    public static final class_2248 field_10200 = new class_2248("block.minecraft.dispenser");
    /** HOPPER */
    public static final class_2248 field_10312 = new class_2248("block.minecraft.hopper");

    private class_2246() {
    }
}
