// Stand-in for Minecraft's VehicleMoveC2SPacket (intermediary name): the client moved the vehicle it steers.
package net.minecraft;

/**
 * Copies the vehicle's position and look once; unlike the game's packet, nothing serializes them.
 */
public class class_2833 implements class_2596<class_2547> {
    private final double field_12899;
    private final double field_12897;
    private final double field_12895;
    private final float field_12898;
    private final float field_12896;

    public class_2833(class_1297 entity) {
        this.field_12899 = entity.method_23317();
        this.field_12897 = entity.method_23318();
        this.field_12895 = entity.method_23321();
        this.field_12898 = entity.method_36454();
        this.field_12896 = entity.method_36455();
    }

    @Override
    public String toString() {
        return "VehicleMoveC2SPacket x=" + field_12899 + " y=" + field_12897 + " z=" + field_12895 + " yaw=" + field_12898 + " pitch=" + field_12896;
    }
}
