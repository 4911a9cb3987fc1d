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

    /** DrawMode: how the vertices make shapes (the stand-in keeps only the name) */
    public enum class_5596 {
        /** DEBUG_LINES */
        field_29344("DEBUG_LINES"),
        /** DEBUG_LINE_STRIP */
        field_29345("DEBUG_LINE_STRIP"),
        /** QUADS */
        field_27382("QUADS");

        public final String standInName;

        class_5596(String name) {
            this.standInName = name;
        }
    }
}
