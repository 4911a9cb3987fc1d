// Stand-in for Minecraft's HeldItemRenderer (intermediary name): the first-person hands. Each frame prints one line a hand:
// [hand] <MAIN_HAND|OFF_HAND> <item> equip=<progress, 1 raised> at <x> <y> <z> (where the hand's transform puts it).
package net.minecraft;

import java.util.Locale;

import org.joml.Vector3f;

public class class_759 {
    private final class_310 client;
    /** mainHand */
    private class_1799 field_4047 = class_1799.field_8037;
    /** offHand */
    private class_1799 field_4048 = class_1799.field_8037;
    /** equipProgressMainHand */
    private float field_4043;
    /** equipProgressOffHand */
    private float field_4052;

    public class_759(class_310 client) {
        this.client = client;
    }

    /** updateHeldItems: a hand whose stack changed lowers (0.4 a tick), takes the new stack, then rises back to 1 */
    public void method_3220() {
        class_746 player = client.field_1724;
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        field_4043 += Math.max(-0.4F, Math.min(0.4F, (field_4047 == main ? 1.0F : 0.0F) - field_4043));
        field_4052 += Math.max(-0.4F, Math.min(0.4F, (field_4048 == off ? 1.0F : 0.0F) - field_4052));
        if (field_4043 < 0.1F) {
            field_4047 = main;
        }
        if (field_4052 < 0.1F) {
            field_4048 = off;
        }
    }

    /** renderItem: both hands */
    public void method_22976(float tickDelta, class_4587 matrices, class_4597.class_4598 vertexConsumers, class_746 player, int light) {
        method_3228(player, tickDelta, player.method_36455(), class_1268.field_5808, 0.0F, field_4047, 1.0F - field_4043, matrices, vertexConsumers, light);
        method_3228(player, tickDelta, player.method_36455(), class_1268.field_5810, 0.0F, field_4048, 1.0F - field_4052, matrices, vertexConsumers, light);
    }

    /** renderFirstPersonItem: equipProgress is how far the hand is lowered (0 up, 1 down) */
    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
            float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        Vector3f at = matrices.standInTranslation();
        System.out.println(String.format(Locale.ROOT, "[hand] %s %s equip=%.1f at %.2f %.2f %.2f", hand, item, 1.0F - equipProgress, at.x, at.y, at.z));
        matrices.method_22909();
    }
}
