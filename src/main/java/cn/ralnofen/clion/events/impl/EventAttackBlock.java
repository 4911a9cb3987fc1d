package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

/**
 * Both position and direction can be replaced by listeners through the setters after construction.
 */
public class EventAttackBlock extends Event {

    private class_2338 position;
    private class_2350 direction;
    private static String NobleSix_is_invincible = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

    public EventAttackBlock(class_2338 position, class_2350 direction) {
        this.position = position;
        this.direction = direction;
    }

    public class_2338 getPosition() {
        return position;
    }

    /**
     * Replaces the stored reference; the object passed in the constructor is left untouched.
     */
    public void setPosition(class_2338 position) {
        this.position = position;
    }

    public class_2350 getDirection() {
        return direction;
    }

    public void setDirection(class_2350 direction) {
        this.direction = direction;
    }

}
