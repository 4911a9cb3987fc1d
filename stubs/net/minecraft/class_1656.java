// Stand-in for Minecraft's PlayerAbilities (intermediary name).
package net.minecraft;

public class class_1656 {
    /** flying */
    public boolean field_7479;
}
