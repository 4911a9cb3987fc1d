/*
 * Holds a yaw and pitch pair fixed at construction; the fields are package-private with getters
 * only, so outside this package the values are read-only.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

public class EventSync extends Event {

    float yaw;
    float pitch;
    private static int marker;

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public EventSync(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
