/*
 * Plays a configurable sound at the player's position each time an EventAttack arrives, unless the
 * target is a class_1511. onAttack reads the mode, volume and pitch settings on every event, so
 * changes apply from the next hit. Each fixed mode maps to one CLionSoundPack sound passed to
 * mc.field_1687.method_8396 with category class_3419.field_15245, while RANDOM truncates a random
 * float to an int and uses it to choose among five sounds. Setting and module names pass through
 * five single-key XOR decoders nested in a fixed order.
 */
package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.events.impl.EventAttack;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.CLionSoundPack;
import cn.ralnofen.clion.utility.math.MathUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1511;
import net.minecraft.class_3419;

public class HitSound extends Module {
    /**
     * Defaults to RANDOM; onAttack compares it with == against each Mode constant, so one value
     * selects exactly one branch.
     */
    private Setting<Mode> mode = new Setting<>(decodeXor6D5(decodeXor322(decodeXor145(decodeXorDA(decodeXor36D(""))))), Mode.RANDOM);
    /**
     * Its three float arguments are built from raw IEEE 754 bit patterns through
     * Float.intBitsToFloat; the setting's value is passed unchanged as the volume argument of
     * every method_8396 call.
     */
    public Setting<Float> volume = new Setting<>(decodeXor6D5(decodeXor322(decodeXor145(decodeXorDA(decodeXor36D(""))))),
            Float.intBitsToFloat(0xfaa6 ^ 0x8d30 ^ 0x6212 ^ 0xf0e64bb5 ^ (0x2e0f ^ 0x82ef ^ 0xe4f0 ^ 0xcf661621)), Float.intBitsToFloat(0xe129 ^ 0x867c ^ 0x3af0 ^ 0xbcf42100 ^ (0x51f ^ 0x726c ^ 0x51e2 ^ 0x813896f9)),
            Float.intBitsToFloat(0x1d47d ^ 0x1801a ^ 0x155 ^ 0xae84bd05 ^ (0x1a508 ^ 0x1ed29 ^ 0x67f3 ^ 0xefa4c7e5)));
    /**
     * Built the same way as volume; its value is passed as the pitch argument of every method_8396
     * call in onAttack.
     */
    public Setting<Float> pitch = new Setting<>(decodeXor6D5(decodeXor322(decodeXor145(decodeXorDA(decodeXor36D(""))))),
            Float.intBitsToFloat(0x19da0 ^ 0x1631c ^ 0x247a ^ 0xf8366e5d ^ (0xd3b ^ 0x8c86 ^ 0x413c ^ 0xc7b6741a)), Float.intBitsToFloat(0x5e3c ^ 0x8606 ^ 0x350e ^ 0xa18363f4 ^ (0xfece ^ 0x19560 ^ 0xcc4d ^ 0x9c4ee5ee)),
            Float.intBitsToFloat(0xf384 ^ 0x6063 ^ 0xd47c ^ 0xa1601532 ^ (0xe844 ^ 0x7f3218 ^ 0x79a7 ^ 0xe03ff152)));

    public HitSound() {
        super(decodeXor6D5(decodeXor322(decodeXor145(decodeXorDA(decodeXor36D("")))))
                , decodeXor6D5(decodeXor322(decodeXor145(decodeXorDA(decodeXor36D("")))))
                , Category.MISC);
    }

    /**
     * The orbit EventHandler annotation registers this method, so it runs for each posted
     * EventAttack while the module is subscribed.
     */
    @EventHandler
    public void onAttack(EventAttack event) {
        // A null target is not an instance of class_1511, so it still reaches the mode checks;
        // only class_1511 targets are skipped entirely.
        if (!(event.getTarget() instanceof class_1511)) {
            // The mode checks are separate ifs rather than else-if, but since the setting holds
            // one value, only one of them can match per call.
            if (mode.getValue() == Mode.CLASSIC) {
                mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.CLASSIC_HIT_SOUND, class_3419.field_15245, volume.getValue(), pitch.getValue());
            }
            if (mode.getValue() == Mode.MODERN) {
                mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.MODERN_HIT_SOUND, class_3419.field_15245, volume.getValue(), pitch.getValue());
            }
            if (mode.getValue() == Mode.ORB) {
                mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.ORB_HIT_SOUND, class_3419.field_15245, volume.getValue(), pitch.getValue());
            }
            if (mode.getValue() == Mode.RANDOM) {
                // Roll a number to pick one of the random hit sounds
                int roll = (int) MathUtility.randomFloat(Float.intBitsToFloat(0x9294 ^ 0xc76b ^ 0x4a49 ^ 0xe31948cb ^ (0xf15a ^ 0x9b67 ^ 0x1534 ^ 0xe3192874)), Float.intBitsToFloat(0x1a48f ^ 0x1fa6f ^ 0x5682 ^ 0x1152f6c8 ^ (0x18c2a ^ 0x1de5e ^ 0x123b ^ 0x51f2bee5)));
                // Every roll value is tested against each constant once, and the constants differ,
                // so at most one of the five sounds plays per attack.
                if (roll == 0) {
                    mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.RANDOM_HIT_SOUND_1, class_3419.field_15245, volume.getValue(), pitch.getValue());
                }
                if (roll == (0x6a32 ^ 0xffffed5e ^ 0x2779 ^ 0xffffa014)) {
                    mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.RANDOM_HIT_SOUND_2, class_3419.field_15245, volume.getValue(), pitch.getValue());
                }
                if (roll == (0x5bef ^ 0xffffdc11 ^ 0x3e1 ^ 0xffff841d)) {
                    mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.RANDOM_HIT_SOUND_3, class_3419.field_15245, volume.getValue(), pitch.getValue());
                }
                if (roll == (0x5c83 ^ 0xffffe9c0 ^ 0x3482 ^ 0xffff81c2)) {
                    mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.RANDOM_HIT_SOUND_4, class_3419.field_15245, volume.getValue(), pitch.getValue());
                }
                if (roll == (0x11e4 ^ 0xffffde1e ^ 0x1341 ^ 0xffffdcbf)) {
                    mc.field_1687.method_8396(mc.field_1724, mc.field_1724.method_24515(), CLionSoundPack.RANDOM_HIT_SOUND_5, class_3419.field_15245, volume.getValue(), pitch.getValue());
                }
            }
        }
    }

    /**
     * Same single-key XOR pass as the other four decoders, each with its own key; HitSound nests
     * them with decodeXor36D applied first and decodeXor6D5 last, working from the inside out.
     */
    private static String decodeXor6D5(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0xaab ^ 0xffffd0ed ^ 0x54c3 ^ 0xffff8e85; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x47e4 ^ 0xffffe839 ^ 0x5cf7 ^ 0xfffff5ff)));
        }
        return decoded.toString();
    }

    private static String decodeXor322(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x5ac9 ^ 0xffff9d2f ^ 0x2ff5 ^ 0xffffe813; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x5e2 ^ 0xffff8636 ^ 0x6d5e ^ 0xffffeda8)));
        }
        return decoded.toString();
    }

    private static String decodeXor145(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x64f1 ^ 0xfffffa10 ^ 0x38af ^ 0xffffa64e; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x1299 ^ 0xffffca9f ^ 0x2d59 ^ 0xfffff41a)));
        }
        return decoded.toString();
    }

    private static String decodeXorDA(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0xfdb ^ 0xffffc969 ^ 0x3981 ^ 0xffffff33; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x4f25 ^ 0xffffd1f2 ^ 0x7640 ^ 0xffffe84d)));
        }
        return decoded.toString();
    }

    private static String decodeXor36D(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x1d10 ^ 0xffff90a5 ^ 0x1d8b ^ 0xffff903e; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x27e6 ^ 0xffffbab9 ^ 0x5113 ^ 0xffffcf21)));
        }
        return decoded.toString();
    }

    private static int versionTag;

    /**
     * Constants checked in onAttack; adding one without a matching branch there would make it play
     * nothing.
     */
    public enum Mode {
        CLASSIC, MODERN, ORB, RANDOM
    }
}
