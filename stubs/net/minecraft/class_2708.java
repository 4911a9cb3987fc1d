// Stand-in for Minecraft's PlayerPositionLookS2CPacket (intermediary name): the server moves and turns the player.
package net.minecraft;

import java.util.Set;

/**
 * Unlike the game's packet, this stub neither serializes itself nor gives access to its flags; the
 * other values have getters.
 */
public class class_2708 implements class_2596<class_2547> {
    private final double field_12395;
    private final double field_12392;
    private final double field_12390;
    private final float field_12393;
    private final float field_12391;
    private final Set<?> field_12396;
    private final int field_12394;

    public class_2708(double x, double y, double z, float yaw, float pitch, Set<?> flags, int teleportId) {
        this.field_12395 = x;
        this.field_12392 = y;
        this.field_12390 = z;
        this.field_12393 = yaw;
        this.field_12391 = pitch;
        this.field_12396 = flags;
        this.field_12394 = teleportId;
    }

    public double method_11734() {
        return field_12395;
    }

    public double method_11735() {
        return field_12392;
    }

    public double method_11738() {
        return field_12390;
    }

    public float method_11736() {
        return field_12393;
    }

    public float method_11739() {
        return field_12391;
    }

    public int method_11737() {
        return field_12394;
    }

    @Override
    public void method_11054(class_2547 listener) {
        ((class_634) listener).method_11157(this);
    }
}
