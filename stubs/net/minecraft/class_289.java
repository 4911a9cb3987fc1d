// Stand-in for Minecraft's Tessellator (intermediary name): the one shared BufferBuilder.
package net.minecraft;

public class class_289 {
    /** INSTANCE */
    private static final class_289 field_1573 = new class_289();
    /** buffer */
    private final class_287 field_1574 = new class_287();

    /** getInstance */
    public static class_289 method_1348() {
        return field_1573;
    }

    /** getBuffer */
    public class_287 method_1349() {
        return field_1574;
    }
}
