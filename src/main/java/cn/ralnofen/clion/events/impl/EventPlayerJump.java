package cn.ralnofen.clion.events.impl;

/**
 * Unlike the others, this does not extend Event, so it has no cancelled flag.
 */
public class EventPlayerJump {
    private boolean jumping;
    private static int copyrightCode;

    public EventPlayerJump(boolean jumping) {
        this.jumping = jumping;
    }

    public boolean getJumping() {
        return jumping;
    }

}
