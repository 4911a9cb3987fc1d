// Stand-in for Minecraft's WorldRenderer (intermediary name): renders nothing; reload is a no-op.
package net.minecraft;

import org.joml.Matrix4f;

public class class_761 {
    /** entityOutlinesFramebuffer */
    private class_276 field_4101;
    /** entityOutlinePostProcessor */
    private class_279 field_4059;
    private String lastLight;

    /** render: the world pass of a frame (terrain and entities draw nothing in the stand-in). The light of the player's
     * block is printed when it changes ([light] sky=N block=N), and the entity-outline post effect runs while some
     * entity is outlined. */
    public void method_22710(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera,
            class_757 gameRenderer, class_765 lightmapTextureManager, Matrix4f positionMatrix) {
        class_310 client = class_310.method_1551();
        class_638 world = client.field_1687;
        if (world == null) {
            return;
        }
        if (client.field_1724 != null) {
            class_2338 pos = client.field_1724.method_24515();
            int light = method_23793(world, world.method_8320(pos), pos);
            String text = "[light] sky=" + (light >> 20 & 15) + " block=" + (light >> 4 & 15);
            if (!text.equals(lastLight)) {
                System.out.println(text);
                lastLight = text;
            }
        }
        boolean outlined = false;
        for (class_1297 entity : world.method_18112()) {
            if (entity != client.field_1724 && client.method_27022(entity)) {
                outlined = true;
            }
        }
        if (outlined) {
            entityOutlinePostProcessor().method_1258(tickDelta);
        }
    }

    private class_279 entityOutlinePostProcessor() {
        if (field_4059 == null) {
            class_310 client = class_310.method_1551();
            field_4059 = new class_279(client.method_1531(), client.method_1478(), client.method_1522(),
                    new class_2960("minecraft", "shaders/post/entity_outline.json"));
        }
        return field_4059;
    }

    /** getEntityOutlinesFramebuffer */
    public class_276 method_22990() {
        if (field_4101 == null) {
            class_1041 window = class_310.method_1551().method_22683();
            field_4101 = new class_6367(window.method_4489(), window.method_4506(), true, false);
        }
        return field_4101;
    }

    /** getLightmapCoordinates: sky light in bits 20-23, block light in bits 4-7 */
    public static int method_23793(class_1920 world, class_2680 state, class_2338 pos) {
        int sky = world.method_8314(class_1944.field_9284, pos);
        int block = world.method_8314(class_1944.field_9282, pos);
        return sky << 20 | block << 4;
    }

    /** reload: rebuilds the chunk meshes in the real game; nothing to rebuild here */
    public void method_3279() {
    }
}
