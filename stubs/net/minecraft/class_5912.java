// Stand-in for Minecraft's ResourceFactory (intermediary name): hands out resources by identifier; the stand-in has none.
package net.minecraft;

public interface class_5912 {
}
