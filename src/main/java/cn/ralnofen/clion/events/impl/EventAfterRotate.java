package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * Carries no data of its own; only the inherited cancelled flag can be read or changed.
 */
public class EventAfterRotate extends Event {
    private static int copyrightCode;
}
