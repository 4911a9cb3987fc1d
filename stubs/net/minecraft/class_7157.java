// Stand-in for Minecraft's CommandRegistryAccess (intermediary name): a plain holder of the wrapper lookup it was made from.
package net.minecraft;

public class class_7157 {
    private final class_7225.class_7874 wrapperLookup;

    public class_7157(class_7225.class_7874 wrapperLookup) {
        this.wrapperLookup = wrapperLookup;
    }
}
