package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.EventAfterRotate;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.utility.math.MathUtility;

import meteordevelopment.orbit.EventHandler;

public class NoPitchLimit extends Module {
    private static String placeholder = "";
    public NoPitchLimit() {
        super(
                xorDecodeFor(xorDecodeClass(xorDecodeStatic(xorDecodeVolatile(xorDecodeSynchronized(""))))),
                Module.Category.PLAYER);
    }

    @EventHandler
    public void onAfterRotate(EventAfterRotate event) {
        mc.field_1724.method_36457(MathUtility.clampFloat(mc.field_1724.method_36455(), -90.0f, 90.0f));
    }

    // Each decoder XORs every character of the input with its own fixed key
    private static String xorDecodeFor(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x2715 ^ 0xfffffbaa ^ 0x50a1 ^ 0xffff8c1e; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x307c ^ 0xffff94a7 ^ 0x39b5 ^ 0xffff9bfb)));
        }
        return builder.toString();
    }

    private static String xorDecodeClass(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x14c5 ^ 0xffff8f95 ^ 0x40d ^ 0xffff9f5d; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x1b09 ^ 0xffffda7a ^ 0x3e40 ^ 0xfffffbd1)));
        }
        return builder.toString();
    }

    private static String xorDecodeStatic(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x60c0 ^ 0xffffd589 ^ 0x55e9 ^ 0xffffe0a0; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x45f3 ^ 0xffff9ec9 ^ 0x237b ^ 0xfffffe93)));
        }
        return builder.toString();
    }

    private static String xorDecodeVolatile(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x5504 ^ 0xffffd070 ^ 0x2c79 ^ 0xffffa90d; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x6a5 ^ 0xffffd130 ^ 0x5396 ^ 0xffff84f2)));
        }
        return builder.toString();
    }

    private static String xorDecodeSynchronized(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x71c4 ^ 0xffffd1b7 ^ 0x3666 ^ 0xffff9615; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x1e6d ^ 0xfffff069 ^ 0x7005 ^ 0xffff9e8f)));
        }
        return builder.toString();
    }
}
