// Stand-in for Minecraft's VertexFormat (intermediary name): only a name; no vertex layout.
package net.minecraft;

public class class_293 {
    private final String name;

    public class_293(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
