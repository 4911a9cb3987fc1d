// Stand-in for Minecraft's Camera (intermediary name): where the frame is seen from; nothing here reads it.
package net.minecraft;

public class class_4184 {
}
