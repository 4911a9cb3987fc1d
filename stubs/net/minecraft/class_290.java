// Stand-in for Minecraft's VertexFormats (intermediary name): the vertex formats the mod names.
package net.minecraft;

public class class_290 {
    /** POSITION */
    public static final class_293 field_1592 = new class_293("POSITION");
    /** POSITION_COLOR */
    public static final class_293 field_1576 = new class_293("POSITION_COLOR");
}
