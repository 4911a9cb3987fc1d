// Stand-in for Minecraft's Fluid (intermediary name): a fluid kind.
package net.minecraft;

public class class_3611 {
}
