package cn.ralnofen.clion.setting.impl;

/** A group header: its settings are shown while it is extended. */
public class Parent {

    private final boolean extended;

    public Parent(boolean extended, int depth) {
        this.extended = extended;
    }

    public boolean isExtended() {
        return extended;
    }
}
