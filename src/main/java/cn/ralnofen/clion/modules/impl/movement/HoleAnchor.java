/*
 * Stops or recentres the player's horizontal motion when the player looks down past a set pitch
 * over a hole. On each PlayerUpdateEvent the handler tests the blocks one to three below the
 * player with HoleUtility's single, double and quad hole checks. It then either zeroes horizontal
 * velocity or nudges the player toward the middle of the current block, keeping vertical velocity
 * as it was. Both settings are read on every event, so changes take effect on the next update.
 */
package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.events.impl.PlayerUpdateEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.world.HoleUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2338;
import net.minecraft.class_243;

public class HoleAnchor extends Module {

    /**
     * Compared with method_36455() by a strict greater-than, so a pitch exactly equal to the value
     * does not trigger; the constructor receives 60, 0 and 90.
     */
    private final Setting<Integer> pitchThreshold = new Setting<>(xorDecodeHoleA(xorDecodeHoleB(xorDecodeHoleC(xorDecodeHoleD(xorDecodeHoleE(""))))), 60, 0, 90);
    /**
     * When false, horizontal velocity is zeroed outright; when true, the player is steered toward
     * the block centre instead.
     */
    private final Setting<Boolean> centerOnHole = new Setting<>(xorDecodeHoleA(xorDecodeHoleB(xorDecodeHoleC(xorDecodeHoleD(xorDecodeHoleE(""))))), true);

    private static String trialNotice = "";

    public HoleAnchor() {
        super(xorDecodeHoleA(xorDecodeHoleB(xorDecodeHoleC(xorDecodeHoleD(xorDecodeHoleE(""))))), Category.MOVEMENT);
    }

    @EventHandler
    public void onPlayerUpdate(PlayerUpdateEvent event) {
        // Looking down with any kind of hole one to three blocks below the player
        if (mc.field_1724.method_36455() > pitchThreshold.getValue() && (HoleUtility.isSingleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(1)) || HoleUtility.isSingleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(2)) || HoleUtility.isSingleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(3)) || HoleUtility.isDoubleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(1)) || HoleUtility.isDoubleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(2)) || HoleUtility.isDoubleHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(3)) || HoleUtility.isQuadHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(1)) || HoleUtility.isQuadHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(2)) || HoleUtility.isQuadHole(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(3)))) {
            if (!centerOnHole.getValue()) {
                // Velocity is rebuilt from the current method_18798().method_10214(), so only the
                // two horizontal components change and falling into the hole continues.
                mc.field_1724.method_18800(0.0, mc.field_1724.method_18798().method_10214(), 0.0);
            } else {
                // Target is the middle of the block column the player stands in: an x of 10.9
                // floors to 10 and becomes 10.5.
                class_243 targetPos = new class_243(Math.floor(mc.field_1724.method_23317()) + 0.5, Math.floor(mc.field_1724.method_23318()), Math.floor(mc.field_1724.method_23321()) + 0.5);

                // Within 0.1 on both axes nothing is set, so whatever horizontal velocity the
                // player has carries on unchanged.
                if (Math.abs(targetPos.field_1352 - mc.field_1724.method_23317()) > 0.1 || Math.abs(targetPos.field_1350 - mc.field_1724.method_23321()) > 0.1) {
                    double x = targetPos.field_1352 - mc.field_1724.method_23317();
                    double z = targetPos.field_1350 - mc.field_1724.method_23321();

                    // Halving the offset moves the player part of the way on each update. At x
                    // 10.9 the offset is -0.4, giving -0.2. At 10.05 it is 0.45, which halves to
                    // 0.225 and is trimmed by Math.min to 0.2. Offsets stay within half a block,
                    // so no step exceeds a quarter block.
                    mc.field_1724.method_18800(
                            Math.min(x / 2.0, 0.2),
                            mc.field_1724.method_18798().method_10214(),
                            Math.min(z / 2.0, 0.2)
                    );
                }
            }
        }
    }

    // Each of these applies one XOR layer of the string decoding
    private static String xorDecodeHoleA(String data) {
        // Each char is XORed with one fixed constant and cast back to char. The calls nest, so E
        // runs first and A last, and because XOR order does not matter the five layers act as one.
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x07d4));
        }
        return builder.toString();
    }
    private static String xorDecodeHoleB(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x04bd));
        }
        return builder.toString();
    }
    private static String xorDecodeHoleC(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x05c4));
        }
        return builder.toString();
    }
    private static String xorDecodeHoleD(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x05c8));
        }
        return builder.toString();
    }
    private static String xorDecodeHoleE(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x0568));
        }
        return builder.toString();
    }
}
