package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_1297;

/**
 * The entity is final and cannot be swapped once the event is built.
 */
public class EventEntitySpawn extends Event {
    private final class_1297 entity;
    private static int copyrightCode;

    public EventEntitySpawn(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 getEntity() {
        return entity;
    }
}
