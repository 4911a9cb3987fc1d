/*
 * Wraps a motion vector and a boolean flag, both private and set only by the constructor, so
 * listeners can read them through the getters but cannot replace them.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_243;

public class EventTravel extends Event {

    private class_243 motion;
    private boolean pre;
    private static int marker;

    public EventTravel(class_243 motion, boolean pre) {
        this.motion = motion;
        this.pre = pre;
    }

    public class_243 getMotion() {
        return motion;
    }

    /**
     * The same class serves both values of the flag, so a listener must branch on this to tell the
     * two kinds of instance apart.
     */
    public boolean isPre() {
        return pre;
    }
}
