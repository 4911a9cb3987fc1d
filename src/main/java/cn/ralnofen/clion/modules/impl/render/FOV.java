/*
 * Defines a render-category module that exposes three public settings: an integer angle, an on/off
 * smoothing flag and an integer range. Each setting name, and the module's own name and
 * description, comes from a chain of five string helpers applied innermost first, in the order E,
 * D, C, B, A. Every numeric argument is a constant XOR expression, so it is fixed when the class
 * compiles. This class never reads the settings after building them; other code reaches them
 * through the final fields.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

public class FOV extends Module {
    /**
     * The three integer arguments after the name are plain constant expressions, and their order
     * follows the Setting constructor's own parameter order.
     */
    public final Setting<Integer> fovAngle = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
            Integer.valueOf(0x61c4 ^ 0xfffff67a ^ 0x3915 ^ 0xffffaed3),
            Integer.valueOf(0x5394 ^ 0xffff8761 ^ 0x4ccd ^ 0xffff9838),
            Integer.valueOf(0x30f7 ^ 0xffffe0ac ^ 0x66ab ^ 0xffffb796));
    /**
     * The boolean default comes from testing a constant XOR result against zero, so it cannot
     * change at run time.
     */
    public final Setting<Boolean> smoothFov = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , (0x2d2f ^ 0xffffb461 ^ 0x44a7 ^ 0xffffdde9) != 0);
    public final Setting<Integer> fovRange = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , Integer.valueOf(0x9a8 ^ 0xffffa43e ^ 0x65c1 ^ 0xffffc82f),
            Integer.valueOf(0x4a9c ^ 0xffffa5a8 ^ 0x4575 ^ 0xffffaa41), Integer.valueOf(0x2524 ^ 0xffffa448 ^ 0x77da ^ 0xfffff7d0));
    private static String noticeText = "";

    public FOV() {
        // Two strings decoded through the same chain, plus the RENDER category, are handed to the
        // Module constructor.
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                , xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                , Module.Category.RENDER);
    }

    // Each decoder XORs every character of the input with its own fixed key
    private static String xorDecodeA(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0x43c1 ^ 0xffffffc0 ^ 0x56cc ^ 0xffffeacd; i < s.length(); ++i) {
            // The cast back to char keeps the low 16 bits, so the output has the same length as
            // the input. XOR is its own inverse, so applying one helper twice returns the original
            // string.
            sb.append((char) (s.charAt(i) ^ (0x83b8 ^ 0xffffa439 ^ 0xa776 ^ 0xffff83c0)));
        }
        return sb.toString();
    }

    private static String xorDecodeB(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0x3811 ^ 0xffffb791 ^ 0x2d7b ^ 0xffffa2fb; i < s.length(); ++i) {
            sb.append((char) (s.charAt(i) ^ (0x4ba6 ^ 0xffffce71 ^ 0x34cd ^ 0xffffb2d7)));
        }
        return sb.toString();
    }

    private static String xorDecodeC(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0x778f ^ 0xffffc428 ^ 0x53b6 ^ 0xffffe011; i < s.length(); ++i) {
            sb.append((char) (s.charAt(i) ^ (0x3982 ^ 0xffff8044 ^ 0x4a73 ^ 0xfffff5f2)));
        }
        return sb.toString();
    }

    private static String xorDecodeD(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0x4e6a ^ 0xffffb7be ^ 0x2c5 ^ 0xfffffb11; i < s.length(); ++i) {
            sb.append((char) (s.charAt(i) ^ (0x60a3 ^ 0xffff8d0d ^ 0x5f1a ^ 0xffffb4f2)));
        }
        return sb.toString();
    }

    /**
     * The innermost helper, so it runs first on each literal.
     */
    private static String xorDecodeE(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0x3350 ^ 0xffffc1ba ^ 0x75cb ^ 0xffff8721; i < s.length(); ++i) {
            sb.append((char) (s.charAt(i) ^ (0x1f93 ^ 0xffff914f ^ 0x4ff3 ^ 0xffffc088)));
        }
        return sb.toString();
    }

}
