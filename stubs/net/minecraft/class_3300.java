// Stand-in for Minecraft's ResourceManager (intermediary name): the stand-in has no resource files to hand out.
package net.minecraft;

public class class_3300 {
}
