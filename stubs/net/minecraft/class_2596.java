// Stand-in for Minecraft's Packet (intermediary name): a packet applies itself to its listener.
package net.minecraft;

public interface class_2596<T extends class_2547> {
    /** Packet.apply */
    default void method_11054(T listener) {
    }
}
