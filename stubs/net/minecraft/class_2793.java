// Stand-in for Minecraft's TeleportConfirmC2SPacket (intermediary name).
package net.minecraft;

/**
 * Unlike the game's packet, nothing serializes it.
 */
public class class_2793 implements class_2596<class_2547> {
    private final int field_12758;

    public class_2793(int teleportId) {
        this.field_12758 = teleportId;
    }

    @Override
    public String toString() {
        return "TeleportConfirmC2SPacket teleportId=" + field_12758;
    }
}
