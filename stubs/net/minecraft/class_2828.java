// Stand-in for Minecraft's PlayerMoveC2SPacket (intermediary name): the player's position, look and on-ground flag sent to the server.
package net.minecraft;

/**
 * Unlike the game's packet, the stub has no getters and no serialization; it is read only through
 * toString, which prints position and look only when the matching change flag is set.
 */
public abstract class class_2828 implements class_2596<class_2547> {
    protected double field_12889;
    protected double field_12886;
    protected double field_12884;
    protected float field_12887;
    protected float field_12885;
    protected boolean field_29179;
    protected boolean field_12890;
    protected boolean field_12888;

    protected class_2828(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean changePosition, boolean changeLook) {
        this.field_12889 = x;
        this.field_12886 = y;
        this.field_12884 = z;
        this.field_12887 = yaw;
        this.field_12885 = pitch;
        this.field_29179 = onGround;
        this.field_12890 = changePosition;
        this.field_12888 = changeLook;
    }

    /**
     * Stub-only hook giving each subclass's name for toString.
     */
    protected abstract String standInName();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(standInName());
        if (field_12890) {
            sb.append(" x=").append(field_12889).append(" y=").append(field_12886).append(" z=").append(field_12884);
        }
        if (field_12888) {
            sb.append(" yaw=").append(field_12887).append(" pitch=").append(field_12885);
        }
        return sb.append(" onGround=").append(field_29179).toString();
    }

    /** PositionAndOnGround */
    public static class class_2829 extends class_2828 {
        public class_2829(double x, double y, double z, boolean onGround) {
            super(x, y, z, 0.0F, 0.0F, onGround, true, false);
        }

        @Override
        protected String standInName() {
            return "PlayerMoveC2SPacket.PositionAndOnGround";
        }
    }

    /** Full */
    public static class class_2830 extends class_2828 {
        public class_2830(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(x, y, z, yaw, pitch, onGround, true, true);
        }

        @Override
        protected String standInName() {
            return "PlayerMoveC2SPacket.Full";
        }
    }

    /** LookAndOnGround */
    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround) {
            super(0.0, 0.0, 0.0, yaw, pitch, onGround, false, true);
        }

        @Override
        protected String standInName() {
            return "PlayerMoveC2SPacket.LookAndOnGround";
        }
    }

    /** OnGroundOnly */
    public static class class_5911 extends class_2828 {
        public class_5911(boolean onGround) {
            super(0.0, 0.0, 0.0, 0.0F, 0.0F, onGround, false, false);
        }

        @Override
        protected String standInName() {
            return "PlayerMoveC2SPacket.OnGroundOnly";
        }
    }
}
