/*
 * Each render frame this watches for mc.field_1755 to hold a class_418 screen and acts once per
 * such visit. On that frame it can print the player's coordinates, calls method_7331 on the
 * player, clears the screen, and schedules up to two chat sends a second later through
 * CLion.asyncManager. The wasDead flag links frames: any frame without that screen arms it, and
 * the first frame with the screen disarms it.
 */
package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;

import net.minecraft.class_124;
import net.minecraft.class_418;

public class AutoRespawn extends cn.ralnofen.clion.modules.Module {
    private final TimerUtility respawnTimer = new TimerUtility();
    public Setting<Boolean> showDeathCoords = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), true);
    public Setting<Boolean> sendDeathMessage = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), false);
    /**
     * The lambda ties this setting to sendDeathMessage's current value; the scheduled task below
     * sends it only when that toggle is on.
     */
    public Setting<String> deathMessage = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""
            ))))), value -> sendDeathMessage.getValue());
    public Setting<Boolean> sendSecondaryMessage = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), false);
    /**
     * This starts false, so if the screen is already showing on the first rendered frame, nothing
     * happens until a frame without it has been seen.
     */
    private boolean wasDead;

    public AutoRespawn() {
        super(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), Module.Category.PLAYER);
    }

    @Override
    public void onRender() {
        // Returning before the screen check means paused frames neither arm nor consume wasDead.
        if (isPaused()) return;

        if (respawnTimer.isMillisElapsed(2100)) {
            respawnTimer.reset();
        }

        if (mc.field_1755 instanceof class_418) {
            if (wasDead) {
                if (showDeathCoords.getValue()) {
                    // The int casts truncate toward zero: a position of -12.7, 64.0, 3.9 prints as
                    // -12 64 3.
                    Command.sendPrefixedMessage(class_124.field_1065 + "" + class_124.field_1054
                            + (int) mc.field_1724.method_23317() + " " + (int) mc.field_1724.method_23318() + " " + (int) mc.field_1724.method_23321());
                }
                mc.field_1724.method_7331();
                // Clearing the screen makes the next frame take the else branch and re-arm
                // wasDead, so a later return of the screen is handled again.
                mc.method_1507(null);
                // The settings are read when the task runs, 1000 ms later, not when it is
                // scheduled.
                CLion.asyncManager.scheduleForPlayer(() -> {
                    if (sendDeathMessage.getValue()) {
                        // Concatenating with "" turns a null value into the text "null" rather
                        // than passing null on.
                        mc.field_1724.field_3944.method_45730("" + deathMessage.getValue());
                    }
                    if (sendSecondaryMessage.getValue()) {
                        mc.field_1724.field_3944.method_45730(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                    }
                }, 1000);
                // Disarming here keeps further frames that still show the screen from repeating
                // the actions.
                wasDead = false;
            }
        } else {
            wasDead = true;
        }
    }

    // Each decoding layer XORs every character with its own fixed key
    private static String xorDecodeOne(String s) {
        // Because XOR with a fixed key undoes itself, running any decoder twice returns its input,
        // and the output length always equals the input length.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x427));
        }
        return builder.toString();
    }

    private static String xorDecodeTwo(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x494));
        }
        return builder.toString();
    }

    private static String xorDecodeThree(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x22f));
        }
        return builder.toString();
    }

    private static String xorDecodeFour(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x6f6));
        }
        return builder.toString();
    }

    /**
     * In every nested call above this layer runs first and xorDecodeOne last.
     */
    private static String xorDecodeFive(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x5bb));
        }
        return builder.toString();
    }
}
