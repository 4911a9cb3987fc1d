// Stand-in for Minecraft's Entity (intermediary name): position, motion, rotation and name as plain fields.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId = 1;

    public class_1937 field_6002;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public float field_6031;
    public float field_5965;
    public float field_5982;
    public float field_6004;
    public boolean field_5952;
    public float field_6017;
    public int field_6012;
    protected int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    protected String name = "Entity";
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;
    private boolean sprinting;
    private boolean sneaking;
    private final class_2945 dataTracker = new class_2945();

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    /** getType */
    public class_1299<?> method_5864() {
        return class_1299.STAND_IN_MISC;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_30163(name);
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return field_6031;
    }

    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    public float method_36455() {
        return field_5965;
    }

    public void method_36457(float pitch) {
        this.field_5965 = pitch;
    }

    public boolean method_24828() {
        return field_5952;
    }

    public void method_24830(boolean onGround) {
        this.field_5952 = onGround;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    /** remove(RemovalReason) */
    public void method_5650(class_5529 reason) {
        // The reason is ignored here, whereas Minecraft records it as the removal reason.
        this.removed = true;
    }

    /** setRemoved */
    public void method_31745(class_5529 reason) {
        this.removed = true;
    }

    public boolean method_5805() {
        return !removed;
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    /** isSubmergedIn: the stand-in world holds no fluids */
    public boolean method_5777(class_6862<class_3611> fluidTag) {
        return false;
    }

    /** tick */
    public void method_5773() {
        // Only the previous position and field_6012 change, whereas Minecraft's tick also does
        // base work such as fire and portals.
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
        field_6012++;
    }

    /** getBoundingBox: the stand-in gives every entity a player's size, 0.6 wide and 1.8 tall */
    public class_238 method_5829() {
        return new class_238(method_23317() - 0.3, method_23318(), method_23321() - 0.3, method_23317() + 0.3, method_23318() + 1.8, method_23321() + 0.3);
    }

    /** getTargetingMargin: how much the crosshair box grows beyond the bounding box */
    public float method_5871() {
        return 0.0F;
    }

    /** getEyePos */
    public class_243 method_33571() {
        // Every entity's eyes sit 1.62 above its feet here, whereas Minecraft uses each entity's
        // own eye height.
        return method_19538().method_1031(0.0, 1.62, 0.0);
    }

    /** getRotationVec */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored, so rotation between ticks is not interpolated as it is in
        // Minecraft.
        double pitch = Math.toRadians(method_36455());
        double yaw = Math.toRadians(-method_36454());
        return new class_243(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** raycast: the first block side the look meets within maxDistance, or a missed hit at the look's end */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = method_33571();
        class_243 dir = method_5828(tickDelta);
        class_2338 last = class_2338.method_49638(eye);
        // Steps along the look by 0.01 blocks rather than tracing block faces exactly like
        // Minecraft. So the hit point is the first sample inside a block, includeFluids goes
        // unused, and the block the eye is in is never hit.
        for (double d = 0; d <= maxDistance; d += 0.01) {
            class_243 at = eye.method_1019(dir.method_1021(d));
            class_2338 pos = class_2338.method_49638(at);
            if (pos.equals(last)) continue;
            if (!field_6002.method_8320(pos).method_26215()) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 direction : class_2350.values()) {
                    // The side faces the previous sample's block, and a step into a block sharing
                    // no face with it keeps field_11036.
                    if (pos.method_10093(direction).equals(last)) side = direction;
                }
                return new class_3965(at, side, pos, false);
            }
            last = pos;
        }
        class_243 end = eye.method_1019(dir.method_1021(maxDistance));
        class_2350 facing = Math.abs(dir.field_1351) >= Math.abs(dir.field_1352) && Math.abs(dir.field_1351) >= Math.abs(dir.field_1350)
                ? (dir.field_1351 > 0 ? class_2350.field_11036 : class_2350.field_11033)
                : Math.abs(dir.field_1352) >= Math.abs(dir.field_1350) ? (dir.field_1352 > 0 ? class_2350.field_11034 : class_2350.field_11039)
                : (dir.field_1350 > 0 ? class_2350.field_11035 : class_2350.field_11043);
        return class_3965.method_17778(end, facing, class_2338.method_49638(end));
    }

    /** copyPositionAndRotation */
    public void method_5719(class_1297 entity) {
        method_33574(entity.method_19538());
        method_36456(entity.method_36454());
        method_36457(entity.method_36455());
    }

    /** kill */
    public void method_5768() {
        method_5650(class_5529.field_26998);
    }

    /** onRemoved */
    public void method_36209() {
    }

    /** getDataTracker */
    public class_2945 method_5841() {
        return dataTracker;
    }

    /** getHorizontalFacing */
    public class_2350 method_5735() {
        float yaw = ((method_36454() % 360.0F) + 360.0F) % 360.0F;
        int quarter = Math.round(yaw / 90.0F) & 3;
        return new class_2350[]{class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}[quarter];
    }

    /** isInLava: the stand-in world has no fluids */
    public boolean method_5771() {
        return false;
    }

    /** isSubmergedInWater: the stand-in world has no fluids */
    public boolean method_5869() {
        return false;
    }

    /** isTouchingWater: the stand-in world has no fluids */
    public boolean method_5799() {
        return false;
    }

    private class_1297 vehicle;
    private final java.util.List<class_1297> passengers = new java.util.ArrayList<>();

    /** hasVehicle */
    public boolean method_5765() {
        return vehicle != null;
    }

    /** startRiding: mounts the entity, as its first passenger if it has none */
    public boolean method_5804(class_1297 entity) {
        // An entity that is already riding is refused here, whereas Minecraft would dismount it
        // first.
        if (entity == this || vehicle != null) return false;
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    /** getFirstPassenger */
    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** getRootVehicle */
    public class_1297 method_5668() {
        return vehicle == null ? this : vehicle.method_5668();
    }

    /** getControllingPassenger: plain entities are steered by nobody */
    public class_1309 method_5642() {
        return null;
    }

    /** isLogicalSideForUpdatingMovement: on the client, only what the main player steers */
    public boolean method_5787() {
        return method_5642() instanceof class_746;
    }

    /** squaredDistanceTo */
    public double method_5707(class_243 other) {
        return pos.method_1025(other);
    }

    /**
     * move: no collision but the floor; moving down stops on top of the first non-air block the feet reach,
     * which lands the entity (on ground, no fall distance, no vertical speed); otherwise falling adds to the fall distance.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double x = method_23317() + movement.field_1352;
        double y = method_23318() + movement.field_1351;
        double z = method_23321() + movement.field_1350;
        if (movement.field_1351 < 0.0) {
            boolean landed = false;
            for (int by = (int) Math.floor(method_23318()) - 1; by >= (int) Math.floor(y) && field_6002 != null; by--) {
                if (!field_6002.method_8320(class_2338.method_49637(x, by, z)).method_26215()) {
                    y = by + 1;
                    landed = true;
                    break;
                }
            }
            if (landed) {
                field_5952 = true;
                field_6017 = 0.0F;
                velocity = new class_243(velocity.field_1352, 0.0, velocity.field_1350);
            } else {
                field_5952 = false;
                field_6017 -= (float) movement.field_1351;
            }
        } else if (movement.field_1351 > 0.0) {
            field_5952 = false;
        }
        method_5814(x, y, z);
    }

    /** changeLookDirection: mouse movement turns the entity, 0.15 degrees a unit, pitch kept within -90..90 */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        method_36457(Math.max(-90.0F, Math.min(90.0F, method_36455() + (float) cursorDeltaY * 0.15F)));
        method_36456(method_36454() + (float) cursorDeltaX * 0.15F);
    }

    public enum class_5529 {
        field_26998, field_26999, field_27000, field_27001, field_26310;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + " " + name + " " + pos;
    }
}
