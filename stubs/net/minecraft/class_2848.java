// Stand-in for Minecraft's ClientCommandC2SPacket (intermediary name): the client tells the server about sneaking, sprinting and the like.
package net.minecraft;

/**
 * Unlike the game's packet, only the mode can be read back, and nothing writes the entity id, mode
 * or jump height out.
 */
public class class_2848 implements class_2596<class_2547> {
    private final int field_12977;
    private final class_2849 field_12978;
    private final int field_12976;

    public class_2848(class_1297 entity, class_2849 mode) {
        this(entity, mode, 0);
    }

    public class_2848(class_1297 entity, class_2849 mode, int mountJumpHeight) {
        this.field_12977 = entity.method_5628();
        this.field_12978 = mode;
        this.field_12976 = mountJumpHeight;
    }

    /** getMode */
    public class_2849 method_12365() {
        return field_12978;
    }

    @Override
    public String toString() {
        return "ClientCommandC2SPacket entityId=" + field_12977 + " mode=" + field_12978.standInName;
    }

    /** Mode */
    public enum class_2849 {
        field_12979("PRESS_SHIFT_KEY"),
        field_12984("RELEASE_SHIFT_KEY"),
        field_12986("STOP_SLEEPING"),
        field_12981("START_SPRINTING"),
        field_12985("STOP_SPRINTING"),
        field_12987("START_RIDING_JUMP"),
        field_12980("STOP_RIDING_JUMP"),
        field_12988("OPEN_INVENTORY"),
        field_12982("START_FALL_FLYING");

        private final String standInName;

        class_2849(String standInName) {
            this.standInName = standInName;
        }
    }
}
