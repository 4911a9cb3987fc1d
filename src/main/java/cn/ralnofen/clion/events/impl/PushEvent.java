/*
 * Holds three push components given at construction, each with its own getter and setter, so a
 * listener can change one axis and leave the rest. For example, setPushY(0) after new
 * PushEvent(0.5, 0.3, 0) leaves x at 0.5 and z at 0.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

public class PushEvent extends Event {
    private double pushX;
    private double pushY;
    private double pushZ;
    private static int marker;

    public PushEvent(double x, double y, double z) {
        this.pushX = x;
        this.pushY = y;
        this.pushZ = z;
    }

    public double getPushX() {
        return pushX;
    }
    public void setPushX(double x) {
        this.pushX = x;
    }

    public double getPushY() {
        return pushY;
    }
    public void setPushY(double y) {
        this.pushY = y;
    }

    public double getPushZ() {
        return pushZ;
    }
    public void setPushZ(double z) {
        this.pushZ = z;
    }
}
