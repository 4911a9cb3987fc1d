package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_243;

public class EventTravel extends Event {

    private class_243 motion;
    private boolean onGround;
    private static int marker;

    /**
     * No setters exist, so neither field can be reassigned after construction.
     */
    public EventTravel(class_243 motion, boolean onGround) {
        this.motion = motion;
        this.onGround = onGround;
    }

    public class_243 getMotion() {
        return motion;
    }

    public boolean getOnGround() {
        return onGround;
    }
}
