// Stand-in for Minecraft's ClientPlayerEntity (intermediary name): the local player; ticks send movement packets.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    protected final class_310 field_3937;
    /** input: the movement keys of this tick */
    public class_744 field_3913;
    private double lastX;
    private double lastBaseY;
    private double lastZ;
    private float lastYaw;
    private float lastPitch;
    private boolean lastSprinting;

    public class_746(class_310 client, class_638 world, class_634 networkHandler) {
        super(world, new GameProfile(java.util.UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
        this.field_3937 = client;
        this.field_3944 = networkHandler;
        this.field_3913 = new class_743(client.field_1690);
        // the player spawns standing on the ground
        method_24830(true);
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

    /** closeHandledScreen: tells the server, then closes the screen */
    @Override
    public void method_7346() {
        field_3944.method_2883(new class_2815(field_7512.field_7763));
        method_3137();
    }

    /** requestRespawn */
    public void method_7331() {
        field_3944.method_2883(new class_2799(class_2799.class_2800.field_12774));
    }

    /** closeScreen */
    public void method_3137() {
        super.method_7346();
        field_3937.method_1507(null);
    }

    /** tick: on a vehicle, tells the server the look and, for a vehicle the player steers, the vehicle's move; else sends the movement packets */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5765()) {
            field_3944.method_2883(new class_2828.class_2831(method_36454(), method_36455(), method_24828()));
            class_1297 root = method_5668();
            if (root != this && root.method_5787()) {
                field_3944.method_2883(new class_2833(root));
            }
        } else {
            method_3136();
        }
    }


    /** swingHand: tells the server */
    @Override
    public void method_6104(class_1268 hand) {
        super.method_6104(hand);
        field_3944.method_2883(new class_2879(hand));
    }
    /** isRiding: nothing in the stand-in is ridden */
    public boolean method_3144() {
        return false;
    }

    /**
     * tickMovement: reads the movement keys, slows the input to a fifth while an item is in use, starts sprinting
     * while the sprint key is held going forward and stops with no forward input (the speed stays the same), then
     * moves (LivingEntity.tickMovement); an elytra flight ends on the ground
     */
    @Override
    public void method_6007() {
        field_3913.method_3129(false, 0.0F);
        if (method_6115() && !method_5765()) {
            field_3913.field_3907 *= 0.2F;
            field_3913.field_3905 *= 0.2F;
        }
        if (field_3913.field_3905 >= 0.8F && !method_6115() && field_3937.field_1690.field_1867.method_1434()) {
            method_5728(true);
        } else if (field_3913.field_3905 <= 1.0E-5F) {
            method_5728(false);
        }
        field_6212 = field_3913.field_3907;
        field_6250 = field_3913.field_3905;
        method_6100(field_3913.field_3904);
        super.method_6007();
        if (method_6128() && method_24828()) {
            method_23670();
        }
    }

    /**
     * sendMovementPackets: a changed sprinting state first (START_SPRINTING / STOP_SPRINTING), then: position and look changed: Full; only the position: PositionAndOnGround;
     * only the look: LookAndOnGround; neither: OnGroundOnly
     */
    private void method_3136() {
        boolean sprinting = method_5624();
        if (sprinting != lastSprinting) {
            field_3944.method_2883(new class_2848(this, sprinting ? class_2848.class_2849.field_12981 : class_2848.class_2849.field_12985));
            lastSprinting = sprinting;
        }
        double dx = method_23317() - lastX;
        double dy = method_23318() - lastBaseY;
        double dz = method_23321() - lastZ;
        boolean moved = dx * dx + dy * dy + dz * dz > 2.0E-4 * 2.0E-4;
        boolean turned = method_36454() != lastYaw || method_36455() != lastPitch;
        if (moved && turned) {
            field_3944.method_2883(new class_2828.class_2830(method_23317(), method_23318(), method_23321(), method_36454(), method_36455(), method_24828()));
        } else if (moved) {
            field_3944.method_2883(new class_2828.class_2829(method_23317(), method_23318(), method_23321(), method_24828()));
        } else if (turned) {
            field_3944.method_2883(new class_2828.class_2831(method_36454(), method_36455(), method_24828()));
        } else {
            field_3944.method_2883(new class_2828.class_5911(method_24828()));
        }
        if (moved) {
            lastX = method_23317();
            lastBaseY = method_23318();
            lastZ = method_23321();
        }
        if (turned) {
            lastYaw = method_36454();
            lastPitch = method_36455();
        }
    }
}
