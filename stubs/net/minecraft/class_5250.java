// Stand-in for Minecraft's MutableText (intermediary name): a plain string.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    public class_5250(String string) {
        this.string = string == null ? "" : string;
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && other.string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public String toString() {
        // Real MutableText prints more than the bare string here.
        return string;
    }
}
