// Stand-in for Minecraft's CommandSource (intermediary name): the source a command runs for; nothing is asked of it here.
package net.minecraft;

public interface class_2172 {
}
