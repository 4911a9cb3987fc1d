// Stand-in for Minecraft's LightmapTextureManager (intermediary name): holds no light texture.
package net.minecraft;

public class class_765 {
}
