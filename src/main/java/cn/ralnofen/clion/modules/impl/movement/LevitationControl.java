/*
 * Overrides the player's vertical movement while the status effect class_1294.field_5902 is
 * active. On each EventMove it reads the effect's amplifier. Depending on which of two key
 * bindings is held, it pushes the Y value up or down, or sets it to zero so the player hovers.
 */
package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.events.impl.EventMove;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1294;

public class LevitationControl extends Module {

    /**
     * Multiplies the upward step; the constructor receives 1, 1 and 5.
     */
    private final Setting<Integer> ascendSpeed = new Setting<>(xorDecodeLevA(xorDecodeLevB(xorDecodeLevC(xorDecodeLevD(xorDecodeLevE(""))))), 1, 1, 5);
    /**
     * Multiplies the downward step, which reuses the upward formula with its sign flipped.
     */
    private final Setting<Integer> descendSpeed = new Setting<>(xorDecodeLevA(xorDecodeLevB(xorDecodeLevC(xorDecodeLevD(xorDecodeLevE(""))))), 1, 1, 5);

    private static String trialNotice = "";

    public LevitationControl() {
        super(xorDecodeLevA(xorDecodeLevB(xorDecodeLevC(xorDecodeLevD(xorDecodeLevE(""))))), Category.MOVEMENT);
    }

    @EventHandler
    public void onMove(EventMove event) {
        // Without the effect the event passes through unchanged.
        if (mc.field_1724.method_6059(class_1294.field_5902)) {
            int amplifier = mc.field_1724.method_6112(class_1294.field_5902).method_5578();
            // field_1903 is tested first, so with both keys held the upward branch wins.
            if (mc.field_1690.field_1903.method_1434()) {
                // Moves Y a fifth of the way toward 0.05 per amplifier level. Amplifier 0 with Y 0
                // gives 0.01, and an ascendSpeed of 5 makes it 0.05.
                event.updateY(((0.05d * (amplifier + 1) - event.getY()) * 0.2) * ascendSpeed.getValue());
            } else if (mc.field_1690.field_1832.method_1434()) {
                // Same step negated: amplifier 0, Y 0 and speed 1 give -0.01.
                event.updateY(-(((0.05d * (amplifier + 1) - event.getY()) * 0.2) * descendSpeed.getValue()));
            } else {
                // With neither key held, vertical motion is cancelled.
                event.updateY(0.0d);
            }
        }
    }

    // Each of these applies one XOR layer of the string decoding
    private static String xorDecodeLevA(String data) {
        // As in the other helpers, every char is XORed with a single constant and cast back to
        // char.
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x0344));
        }
        return builder.toString();
    }
    private static String xorDecodeLevB(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x069d));
        }
        return builder.toString();
    }
    private static String xorDecodeLevC(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x0043));
        }
        return builder.toString();
    }
    private static String xorDecodeLevD(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x02e8));
        }
        return builder.toString();
    }
    private static String xorDecodeLevE(String data) {
        StringBuilder builder = new StringBuilder();
        for (int count = 0; count < data.length(); count++) {
            builder.append((char) (data.charAt(count) ^ 0x00d4));
        }
        return builder.toString();
    }
}
