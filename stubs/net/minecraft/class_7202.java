// Stand-in for Minecraft's PendingUpdateManager (intermediary name): counts the sequence numbers of block and item use requests.
package net.minecraft;

public class class_7202 {
    private int sequence;

    /** incrementSequence */
    public class_7202 method_41937() {
        sequence++;
        return this;
    }

    /** getSequence */
    public int method_41942() {
        return sequence;
    }
}
