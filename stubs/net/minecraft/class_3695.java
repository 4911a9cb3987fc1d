// Stand-in for Minecraft's Profiler (intermediary name): the sections a frame is split into; the stand-in measures nothing.
package net.minecraft;

public interface class_3695 {
    /** swap: ends the current section and starts the named one */
    void method_15405(String location);
}
