// Stand-in for Minecraft's TooltipContext (intermediary name): whether advanced tooltips are shown.
package net.minecraft;

public interface class_1836 {
    /** isAdvanced */
    boolean method_8035();
}
