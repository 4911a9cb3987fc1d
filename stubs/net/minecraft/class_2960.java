// Stand-in for Minecraft's Identifier (intermediary name): a namespace and a path, compared by both.
package net.minecraft;

import java.util.Objects;

/**
 * Holds any namespace and path without checks; Minecraft's Identifier throws on invalid
 * characters.
 */
public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** getPath */
    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_2960 other)) {
            return false;
        }
        return namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
