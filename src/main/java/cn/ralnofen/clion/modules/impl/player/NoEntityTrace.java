package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

public class NoEntityTrace extends Module {
    public static final Setting<Boolean> ignoreLiving = new Setting<>(xorDecodeShort(xorDecodeNative(xorDecodeDouble(xorDecodeEnum(xorDecodeAbstract(""))))), true);
    public static final Setting<Boolean> ignoreEntities = new Setting<>(xorDecodeShort(xorDecodeNative(xorDecodeDouble(xorDecodeEnum(xorDecodeAbstract(""))))), true);
    private static String placeholder = "";

    public NoEntityTrace() {
        super(
                xorDecodeShort(xorDecodeNative(xorDecodeDouble(xorDecodeEnum(xorDecodeAbstract("")))))
                , xorDecodeShort(xorDecodeNative(xorDecodeDouble(xorDecodeEnum(xorDecodeAbstract("")))))
                , Module.Category.PLAYER);
    }

    // Each decoder XORs every character of the input with its own fixed key
    private static String xorDecodeShort(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x544 ^ 0xffffffd6 ^ 0x2995 ^ 0xffffd307; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x365e ^ 0xffffce9c ^ 0x486c ^ 0xffffb3a3)));
        }
        return builder.toString();
    }

    private static String xorDecodeNative(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x2308 ^ 0xffffcd26 ^ 0x5594 ^ 0xffffbbba; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x48f7 ^ 0xffffd273 ^ 0x72b7 ^ 0xffffeeb2)));
        }
        return builder.toString();
    }

    private static String xorDecodeDouble(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x383 ^ 0xffffb7d3 ^ 0x32ea ^ 0xffff86ba; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x11fd ^ 0xffffb3bf ^ 0x1dc2 ^ 0xffffb992)));
        }
        return builder.toString();
    }

    private static String xorDecodeEnum(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x701 ^ 0xffffb5de ^ 0x5fd2 ^ 0xffffed0d; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x1205 ^ 0xffffe841 ^ 0x5efc ^ 0xffffa735)));
        }
        return builder.toString();
    }

    private static String xorDecodeAbstract(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x51ed ^ 0xffffec5d ^ 0x737e ^ 0xffffcece; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x82ea ^ 0xffffc69e ^ 0xde5e ^ 0xffff9ca3)));
        }
        return builder.toString();
    }
}
