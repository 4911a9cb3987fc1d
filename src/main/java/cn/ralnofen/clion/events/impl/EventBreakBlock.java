package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_2338;

/**
 * The position field is public and not final, so listeners can reassign it directly.
 */
public class EventBreakBlock extends Event {
    public class_2338 position;
    private static int copyrightCode;

    public EventBreakBlock(class_2338 position) {
        this.position = position;
    }
}
