// Stand-in for Minecraft's BuiltinRegistries (intermediary name): hands out an empty wrapper lookup.
package net.minecraft;

public class class_7887 {
    private class_7887() {
    }

    /** createWrapperLookup */
    public static class_7225.class_7874 method_46817() {
        return new class_7225.class_7874() {
        };
    }
}
