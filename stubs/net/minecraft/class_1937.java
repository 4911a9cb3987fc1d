// Stand-in for Minecraft's World (intermediary name).
package net.minecraft;

public abstract class class_1937 {
}
