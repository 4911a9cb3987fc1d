// Stand-in for Minecraft's Text (intermediary name): a plain string.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** Text.of */
    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }
}
