// Stand-in for Minecraft's LightType (intermediary name): sky light or block light.
package net.minecraft;

public enum class_1944 {
    /** SKY */
    field_9284,
    /** BLOCK */
    field_9282
}
