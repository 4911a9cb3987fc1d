// Stand-in for Minecraft's DeathMessageS2CPacket (intermediary name): an entity died, with its death message.
package net.minecraft;

public class class_5892 implements class_2596<class_2547> {
    private final int field_29133;
    private final class_2561 field_29135;

    public class_5892(int entityId, class_2561 message) {
        this.field_29133 = entityId;
        this.field_29135 = message;
    }

    /** getEntityId */
    public int method_34144() {
        return field_29133;
    }

    /** getMessage */
    public class_2561 method_34145() {
        return field_29135;
    }

    @Override
    public void method_11054(class_2547 listener) {
        ((class_634) listener).method_34075(this);
    }
}
