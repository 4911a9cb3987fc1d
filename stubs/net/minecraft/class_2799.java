// Stand-in for Minecraft's ClientStatusC2SPacket (intermediary name): the client asks to respawn or for its statistics.
package net.minecraft;

public class class_2799 implements class_2596<class_2547> {
    private final class_2800 field_12773;

    public class_2799(class_2800 mode) {
        this.field_12773 = mode;
    }

    @Override
    public String toString() {
        return "ClientStatusC2SPacket mode=" + (field_12773 == class_2800.field_12774 ? "PERFORM_RESPAWN" : "REQUEST_STATS");
    }

    /** Mode */
    public enum class_2800 {
        /** PERFORM_RESPAWN */
        field_12774,
        /** REQUEST_STATS */
        field_12775
    }
}
