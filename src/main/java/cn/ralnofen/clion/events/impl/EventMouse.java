package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * Button and action are package-private, so classes in this package can change them without a
 * setter.
 */
public class EventMouse extends Event {

    private static int copyrightCode;
    int button, action;

    public int getButton() {
        return button;
    }

    public int getAction() {
        return action;
    }

    public EventMouse(int button, int action) {

        this.button = button;
        this.action = action;

    }

}
