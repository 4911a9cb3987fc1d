// Stand-in for Minecraft's server CommandManager (intermediary name): only the static factory for a command registry access.
package net.minecraft;

public class class_2170 {
    private class_2170() {
    }

    /** createRegistryAccess */
    public static class_7157 method_46732(class_7225.class_7874 wrapperLookup) {
        return new class_7157(wrapperLookup);
    }
}
