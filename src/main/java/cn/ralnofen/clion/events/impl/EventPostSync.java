package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * Has no fields of its own beyond the inherited cancelled flag.
 */
public class EventPostSync extends Event {
    private static int copyrightCode;
}
