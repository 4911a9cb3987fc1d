// Stand-in for Minecraft's ClientPlayerEntity (intermediary name): the local player; ticks send movement packets.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    protected final class_310 field_3937;

    public class_746(class_310 client, class_638 world, class_634 networkHandler) {
        super(world, new GameProfile(java.util.UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        this.field_3937 = client;
        this.field_3944 = networkHandler;
    }

    @Override
    public void method_43496(class_2561 message) {
        field_3937.field_1705.method_1743().method_1812(message);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            System.out.println("[actionbar] " + class_124.method_539(message.getString()));
        } else {
            method_43496(message);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_3136();
    }

    /** sendMovementPackets */
    private void method_3136() {
    }
}
