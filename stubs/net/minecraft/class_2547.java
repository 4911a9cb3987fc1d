// Stand-in for Minecraft's PacketListener (intermediary name).
package net.minecraft;

public interface class_2547 {
}
