/*
 * Carries the block position and face given when the event is built; both fields are public and
 * non-final, so any listener can read or replace them afterwards.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class EventStartBreakingBlock extends Event {

    public class_2338 blockPos;
    public class_2350 direction;
    private static int marker;

    public EventStartBreakingBlock(class_2338 blockPos, class_2350 direction) {
        this.blockPos = blockPos;
        this.direction = direction;
    }
}
