package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.injection.accessors.ILivingEntity;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

public class NoJumpDelay extends Module {
    private final Setting<Integer> jumpDelay = new Setting<>(xorDecodeSynchronized(xorDecodeByte(xorDecodeSwitch(xorDecodeInt(xorDecodeSynchronizedTwo(""))))), 1, 0, 4);
    private static String placeholder = "";

    public NoJumpDelay() {
        super(
                xorDecodeSynchronized(xorDecodeByte(xorDecodeSwitch(xorDecodeInt(xorDecodeSynchronizedTwo("")))))
                , xorDecodeSynchronized(xorDecodeByte(xorDecodeSwitch(xorDecodeInt(xorDecodeSynchronizedTwo("")))))
                , Module.Category.PLAYER);
    }

    @Override
    public void onPostUpdate() {
        // Caps the player's remaining jump cooldown at the configured value
        if (((ILivingEntity) mc.field_1724).getLastJumpCooldown() > jumpDelay.getValue()) {
            ((ILivingEntity) mc.field_1724).setLastJumpCooldown(jumpDelay.getValue());
        }
    }

    // Each decoder XORs every character of the input with its own fixed key
    private static String xorDecodeSynchronized(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x3c0c ^ 0xffff8a12 ^ 0x3a4d ^ 0xffff8c53; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x7806 ^ 0xffff89ed ^ 0x229e ^ 0xffffd2ae)));
        }
        return builder.toString();
    }

    private static String xorDecodeByte(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x94b ^ 0xffffcc9a ^ 0x413a ^ 0xffff84eb; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x17e5 ^ 0xffffdcfe ^ 0x2d78 ^ 0xffffe5fc)));
        }
        return builder.toString();
    }

    private static String xorDecodeSwitch(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x24fb ^ 0xffff9b19 ^ 0x2bc5 ^ 0xffff9427; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x403c ^ 0xffffd13e ^ 0x7468 ^ 0xffffe4ed)));
        }
        return builder.toString();
    }

    private static String xorDecodeInt(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x676 ^ 0xffffe125 ^ 0x7030 ^ 0xffff9763; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x63dc ^ 0xffff97ba ^ 0x42d2 ^ 0xffffb696)));
        }
        return builder.toString();
    }

    private static String xorDecodeSynchronizedTwo(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x3199 ^ 0xffff8203 ^ 0x432b ^ 0xfffff0b1; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x53d3 ^ 0xffff99ce ^ 0x1f81 ^ 0xffffd1a4)));
        }
        return builder.toString();
    }
}
