// Stand-in for Minecraft's EntityStatusS2CPacket (intermediary name): the server tells the client an entity's status byte (35 = totem of undying used).
package net.minecraft;

public class class_2663 implements class_2596<class_2547> {
    private final int field_12175;
    private final byte field_12174;

    public class_2663(class_1297 entity, byte status) {
        this.field_12175 = entity.method_5628();
        this.field_12174 = status;
    }

    /** getEntity */
    public class_1297 method_11469(class_1937 world) {
        return world.method_8469(field_12175);
    }

    /** getStatus */
    public byte method_11470() {
        return field_12174;
    }
}
