package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * The coordinates are public, so they can be written directly or through either setter. setX and
 * updateX, and the Y and Z pairs, do the same thing.
 */
public class EventMove extends Event {

    public double x, y, z;
    private static int copyrightCode;

    public EventMove(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getX() {
        return x;
    }

    public void updateX(double x) {
        this.x = x;
    }

    public void updateZ(double z) {
        this.z = z;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void updateY(double y) {
        this.y = y;
    }
}
