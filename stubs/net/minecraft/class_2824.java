// Stand-in for Minecraft's PlayerInteractEntityC2SPacket (intermediary name): the player attacks or interacts with an entity.
package net.minecraft;

public class class_2824 implements class_2596<class_2547> {
    private final int field_12870;
    private final InteractType type;
    private final boolean field_25660;

    private class_2824(int entityId, boolean playerSneaking, InteractType type) {
        this.field_12870 = entityId;
        this.field_25660 = playerSneaking;
        this.type = type;
    }

    /** attack */
    public static class_2824 method_34206(class_1297 entity, boolean playerSneaking) {
        return new class_2824(entity.method_5628(), playerSneaking, InteractType.ATTACK);
    }

    /** write: the entity id, the interaction type, then whether the player sneaks */
    public void method_11052(class_2540 buf) {
        buf.method_10804(field_12870);
        buf.method_10817(type);
        buf.method_52964(field_25660);
    }

    @Override
    public String toString() {
        return "PlayerInteractEntityC2SPacket entityId=" + field_12870 + " type=" + type + " sneaking=" + field_25660;
    }

    /** InteractType, in the game's order */
    private enum InteractType {
        INTERACT, ATTACK, INTERACT_AT
    }
}
