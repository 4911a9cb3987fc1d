// Stand-in for Minecraft's SoundCategory (intermediary name).
package net.minecraft;

public enum class_3419 {
    /** MASTER */
    field_15245,
    /** PLAYERS */
    field_15248
}
