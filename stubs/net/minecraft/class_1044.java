// Stand-in for Minecraft's AbstractTexture (intermediary name): a texture known to the texture manager.
package net.minecraft;

public abstract class class_1044 {
}
