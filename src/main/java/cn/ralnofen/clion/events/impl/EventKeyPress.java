package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * Key code and modifiers are fixed at construction and are read-only afterwards.
 */
public class EventKeyPress extends Event {
    private final int keyCode;
    private final int modifiers;
    private static int copyrightCode;

    public EventKeyPress(int keyCode, int modifiers) {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getModifiers() {
        return modifiers;
    }
}
