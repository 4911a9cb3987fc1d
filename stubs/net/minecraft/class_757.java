// Stand-in for Minecraft's GameRenderer (intermediary name): renders the world pass of a frame through the WorldRenderer.
package net.minecraft;

import org.joml.Matrix4f;

public class class_757 {
    /** client */
    final class_310 field_4015;
    private final class_4184 camera = new class_4184();
    private final class_765 lightmapTextureManager = new class_765();

    /** positionColorProgram: the game's program for shapes of plain coloured vertices */
    private static class_5944 field_29352;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    /** loadPrograms: the game's programs are made from the resources (here only the position-colour one) */
    public void method_34538(class_5912 factory) {
        try {
            field_29352 = new class_5944(factory, "position_color", class_290.field_1576);
        } catch (java.io.IOException e) {
            throw new RuntimeException("could not reload shaders", e);
        }
    }

    /** getPositionColorProgram */
    public static class_5944 method_34540() {
        return field_29352;
    }

    /** getCamera */
    public class_4184 method_19418() {
        return camera;
    }

    /** getFov: the field of view in degrees (the default option, 70) */
    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return 70.0;
    }

    /** updateTargetedEntity: the block the player looks at within reach becomes the crosshair target (entities are not traced) */
    public void method_3190(float tickDelta) {
        class_746 player = field_4015.field_1724;
        class_638 world = field_4015.field_1687;
        if (player == null || world == null) {
            return;
        }
        field_4015.field_1692 = standInTargetedEntity(player, world);
        double yaw = Math.toRadians(player.method_36454());
        double pitch = Math.toRadians(player.method_36455());
        double dx = -Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        double x = player.method_23317();
        double y = player.method_23318() + 1.62;
        double z = player.method_23321();
        class_2338 last = class_2338.method_49637(x, y, z);
        field_4015.field_1765 = null;
        for (double d = 0; d <= field_4015.field_1761.method_2904(); d += 0.01) {
            class_2338 pos = class_2338.method_49637(x + dx * d, y + dy * d, z + dz * d);
            if (pos.equals(last)) {
                continue;
            }
            if (!world.method_8320(pos).method_26215()) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 direction : class_2350.values()) {
                    if (pos.method_10263() + direction.method_10148() == last.method_10263()
                            && pos.method_10264() + direction.method_10164() == last.method_10264()
                            && pos.method_10260() + direction.method_10165() == last.method_10260()) {
                        side = direction;
                    }
                }
                field_4015.field_1765 = new class_3965(new class_243(x + dx * d, y + dy * d, z + dz * d), side, pos, false);
                return;
            }
            last = pos;
        }
    }

    /** the entity whose box, grown by its targeting margin, the player's look meets first within 3 blocks */
    private class_1297 standInTargetedEntity(class_746 player, class_638 world) {
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(3.0));
        class_1297 target = null;
        double best = Double.MAX_VALUE;
        for (class_1297 entity : world.method_18112()) {
            if (entity == player) {
                continue;
            }
            class_238 box = entity.method_5829().method_1014(entity.method_5871());
            java.util.Optional<class_243> hit = box.method_1006(eye) ? java.util.Optional.of(eye) : box.method_992(eye, end);
            if (hit.isPresent() && eye.method_1025(hit.get()) < best) {
                best = eye.method_1025(hit.get());
                target = entity;
            }
        }
        return target;
    }

    /** tick: the held items follow the player's hands */
    public void method_3182() {
        field_4015.method_1561().method_43336().method_3220();
    }

    /** renderHand: the first-person hands */
    public void method_3172(class_4587 matrices, class_4184 camera, float tickDelta) {
        matrices.method_22903();
        field_4015.method_1561().method_43336().method_22976(tickDelta, matrices, new class_4597.class_4598(), field_4015.field_1724, 0);
        matrices.method_22909();
    }

    /** renderWorld: moves the camera to the player's eyes, aims the crosshair, computes the field of view, then renders the world and, in the profiler's "hand" section, the hands */
    public void method_3188(float tickDelta, long limitTime, class_4587 matrices) {
        if (field_4015.field_1724 != null) {
            camera.method_19321(field_4015.field_1687, field_4015.field_1724, false, false, tickDelta);
        }
        method_3190(tickDelta);
        double fov = method_3196(camera, tickDelta, true);
        System.out.println("[fov] " + (fov == Math.rint(fov) ? Long.toString((long) fov) : String.valueOf(fov)));
        field_4015.field_1769.method_22710(matrices, tickDelta, limitTime, false, camera, this, lightmapTextureManager, new Matrix4f());
        field_4015.method_16011().method_15405("hand");
        if (field_4015.field_1724 != null) {
            method_3172(matrices, camera, tickDelta);
        }
    }
}
