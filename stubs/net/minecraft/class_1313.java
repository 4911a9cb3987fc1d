// Stand-in for Minecraft's MovementType (intermediary name): what moves an entity.
package net.minecraft;

public enum class_1313 {
    /** SELF */
    field_6308,
    /** PLAYER */
    field_6305,
    /** PISTON */
    field_6310,
    /** SHULKER_BOX */
    field_6306,
    /** SHULKER */
    field_6307
}
