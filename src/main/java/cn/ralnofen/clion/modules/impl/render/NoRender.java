/*
 * Hides chosen entities, particles and incoming packets on the client in reaction to three kinds
 * of events. A received class_5904 packet is cancelled while hideTitles is on. Each sync event
 * walks the entities from mc.field_1687.method_18112(), counts four entity types and passes the
 * entities whose toggle is on to method_2945. When showCounts is on, it then checks those counts
 * against fixed limits. Particles are cancelled by class. The counters are the only shared state:
 * onSync fills and reads them and then zeroes them.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.events.impl.ParticleEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.notification.Notification;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1681;
import net.minecraft.class_1683;
import net.minecraft.class_1686;
import net.minecraft.class_3937;
import net.minecraft.class_5904;
import net.minecraft.class_677;
import net.minecraft.class_691;
import net.minecraft.class_700;

public class NoRender extends Module {
    /**
     * When true, onSync compares the counts from the current pass with fixed limits. It posts a
     * notification for each limit exceeded and makes a second entity pass for those types; it does
     * not switch the counting itself on or off.
     */
    public Setting<Boolean> showCounts = new Setting<>(S(""), false);
    public Setting < Boolean > hidePotions = new Setting < > (S(""), false);
    public Setting < Boolean > hideXpBottles = new Setting < > (S(""), false);
    public Setting < Boolean > hideArrows = new Setting < > (S(""), false);
    public Setting < Boolean > hideEggs = new Setting < > (S(""), false);
    public Setting < Boolean > hideElderGuardian = new Setting < > (S(""), false);
    public Setting < Boolean > hideExplosions = new Setting < > (S(""), false);
    public Setting < Boolean > hideCampfireSmoke = new Setting < > (S(""), false);
    public Setting < Boolean > hideFireworks = new Setting < > (S(""), false);
    public static Setting < Boolean > hideFifthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideSixthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideSeventhType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideEighthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideNinthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideTenthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideEleventhType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideTwelfthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideThirteenthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideFourteenthType = new Setting < > (S(""), false);
    public Setting < Boolean > hideItems = new Setting < > (S(""), false);
    public Setting < Boolean > hideCrystals = new Setting < > (S(""), false);
    public static Setting < Boolean > hideSeventeenthType = new Setting < > (S(""), true);
    public Setting < Boolean > hideTitles = new Setting < > (S(""), false);
    public Setting < Boolean > hideEighteenthType = new Setting < > (S(""), true);
    /**
     * Counts for one pass, filled by the first loop in onSync and zeroed at its end. Each sync
     * event therefore starts from zero, and no count carries over to the next event.
     */
    int potionCount, xpBottleCount, arrowCount, itemCount;

    public NoRender() {
        super(S(""), S(""), Module.Category.RENDER);
    }

    @EventHandler
    public void onPacketReceive(PacketEvent.Receive event) {
        // Only packets whose object is a class_5904 are affected, and only while hideTitles is on;
        // all other packets pass through untouched.
        if (event.getPacket()instanceof class_5904) {
            if (hideTitles.getValue()) {
                event.cancel();
            }
        }
    }

    @EventHandler
    public void onSync(EventSync event) {
        // Each entity is tested against every type in turn, with no else-if, so an entity matching
        // two of these types would be counted and handled for both.
        for (final class_1297 entity: mc.field_1687.method_18112()) {
            if (entity instanceof class_1686) {
                // The count grows whether or not hidePotions is on, so the limits in the
                // showCounts block see every potion entity of this pass.
                potionCount += 1;
                if (hidePotions.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1683) {
                xpBottleCount += 1;
                if (hideXpBottles.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            // class_1511 and class_1681 entities are handled only by their own toggles; they have
            // no counter and no limit below.
            if (entity instanceof class_1511) {
                if (hideCrystals.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1667) {
                arrowCount += 1;
                if (hideArrows.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1681) {
                if (hideEggs.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1542) {
                itemCount += 1;
                if (hideItems.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
        }
        if (showCounts.getValue()) {
            // Limits are strict: 65 arrows in one pass triggers the notice and the second pass,
            // while 64 does not. Items and xp bottles use 16 and potions use 8.
            if (arrowCount > 64) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            if (itemCount > 16) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            if (xpBottleCount > 16) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);

            }
            if (potionCount > 8) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            // A second walk over the same entity source, run only after all counting is done. A
            // limit crossed by the last entity therefore still applies to every entity of that
            // type, including those seen earlier.
            for (final class_1297 entity: mc.field_1687.method_18112()) {
                if (entity instanceof class_1667) {
                    if (arrowCount > 64) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1542) {
                    if (itemCount > 16) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1683) {
                    if (xpBottleCount > 16) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1686) {
                    if (potionCount > 8) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
            }
        }
        // The reset comes after the showCounts block, which needs the full counts. Placed before
        // that block, it would keep every limit check from passing.
        potionCount = 0;
        xpBottleCount = 0;
        arrowCount = 0;
        itemCount = 0;
    }

    @EventHandler
    public void onAddParticle(ParticleEvent.AddParticle event) {
        // The else-if chain stops at the first enabled match and cancels through
        // setCancelled(true), not the cancel() call that the packet handler uses.
        if (hideElderGuardian.getValue() && event.particle instanceof class_700) {
            event.setCancelled(true);
        } else if (hideExplosions.getValue() && event.particle instanceof class_691) {
            event.setCancelled(true);
        } else if (hideCampfireSmoke.getValue() && event.particle instanceof class_3937) {
            event.setCancelled(true);
        } else if (hideFireworks.getValue() && (event.particle instanceof class_677.class_681 || event.particle instanceof class_677.class_678)) {
            event.setCancelled(true);
        }
    }

    // Runs a stored string through the five XOR layers, innermost first.
    private static String S(String s) {
        // xor118 runs first and xor647 last. Per-char XOR can be applied in any order, so the
        // result equals a single XOR with the XOR of all five constants.
        return xor647(xor1600(xor1679(xor695(xor118(s)))));
    }

    /**
     * Each char is XORed with a fixed constant. Both operands are below 65536, so the cast back to
     * char keeps the whole result, and applying the function twice returns the input.
     */
    private static String xor647(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 647));
        }
        return builder.toString();
    }

    /**
     * Same per-char XOR as xor647, with its own constant.
     */
    private static String xor1600(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 1600));
        }
        return builder.toString();
    }

    private static String xor1679(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 1679));
        }
        return builder.toString();
    }

    private static String xor695(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 695));
        }
        return builder.toString();
    }

    /**
     * Same per-char XOR as the other layers; S applies it first.
     */
    private static String xor118(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 118));
        }
        return builder.toString();
    }
}
