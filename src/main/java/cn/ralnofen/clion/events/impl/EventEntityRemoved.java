package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_1297;

/**
 * The entity field is public and not final, so any holder can reassign it.
 */
public class EventEntityRemoved extends Event {
    public class_1297 entity;
    private static int copyrightCode;

    public EventEntityRemoved(class_1297 entity) {
        this.entity = entity;
    }
}
