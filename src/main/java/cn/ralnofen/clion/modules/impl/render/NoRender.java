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
    public Setting<Boolean> showCounts = new Setting<>(S(""), false);
    public Setting < Boolean > hideFirstType = new Setting < > (S(""), false);
    public Setting < Boolean > hideSecondType = new Setting < > (S(""), false);
    public Setting < Boolean > hideThirdType = new Setting < > (S(""), false);
    public Setting < Boolean > hideFourthType = new Setting < > (S(""), false);
    public Setting < Boolean > cancelParticleA = new Setting < > (S(""), false);
    public Setting < Boolean > cancelParticleB = new Setting < > (S(""), false);
    public Setting < Boolean > cancelParticleC = new Setting < > (S(""), false);
    public Setting < Boolean > cancelParticleD = new Setting < > (S(""), false);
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
    public Setting < Boolean > hideFifteenthType = new Setting < > (S(""), false);
    public Setting < Boolean > hideSixteenthType = new Setting < > (S(""), false);
    public static Setting < Boolean > hideSeventeenthType = new Setting < > (S(""), true);
    public Setting < Boolean > syncPacketToggle = new Setting < > (S(""), false);
    public Setting < Boolean > hideEighteenthType = new Setting < > (S(""), true);
    int countA, countB, countC, countD;

    public NoRender() {
        super(S(""), S(""), Module.Category.RENDER);
    }

    @EventHandler
    public void onPacketReceive(PacketEvent.Receive event) {
        if (event.getPacket()instanceof class_5904) {
            if (syncPacketToggle.getValue()) {
                event.enable();
            }
        }
    }

    @EventHandler
    public void onSync(EventSync event) {
        for (final class_1297 entity: mc.field_1687.method_18112()) {
            if (entity instanceof class_1686) {
                countA += 1;
                if (hideFirstType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1683) {
                countB += 1;
                if (hideSecondType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1511) {
                if (hideSixteenthType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1667) {
                countC += 1;
                if (hideThirdType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1681) {
                if (hideFourthType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
            if (entity instanceof class_1542) {
                countD += 1;
                if (hideFifteenthType.getValue()) {
                    mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                }
            }
        }
        if (showCounts.getValue()) {
            if (countC > 64) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            if (countD > 16) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            if (countB > 16) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);

            }
            if (countA > 8) {
                CLion.notificationManager.show(S(""), S(""), 3, Notification.Type.INFO);
            }
            for (final class_1297 entity: mc.field_1687.method_18112()) {
                if (entity instanceof class_1667) {
                    if (countC > 64) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1542) {
                    if (countD > 16) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1683) {
                    if (countB > 16) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
                if (entity instanceof class_1686) {
                    if (countA > 8) {
                        mc.field_1687.method_2945(entity.method_5628(), class_1297.class_5529.field_26998);
                    }
                }
            }
        }
        countA = 0;
        countB = 0;
        countC = 0;
        countD = 0;
    }

    @EventHandler
    public void onAddParticle(ParticleEvent.AddParticle event) {
        if (cancelParticleA.getValue() && event.particle instanceof class_700) {
            event.setEnabled(true);
        } else if (cancelParticleB.getValue() && event.particle instanceof class_691) {
            event.setEnabled(true);
        } else if (cancelParticleC.getValue() && event.particle instanceof class_3937) {
            event.setEnabled(true);
        } else if (cancelParticleD.getValue() && (event.particle instanceof class_677.class_681 || event.particle instanceof class_677.class_678)) {
            event.setEnabled(true);
        }
    }

    // Runs a stored string through the five XOR layers, innermost first.
    private static String S(String s) {
        return xor647(xor1600(xor1679(xor695(xor118(s)))));
    }

    private static String xor647(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 647));
        }
        return builder.toString();
    }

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

    private static String xor118(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 118));
        }
        return builder.toString();
    }
}
