package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;

public class NoInteract extends Module {
    private static String placeholder = "";

    public NoInteract() {
        super(
                xorDecodeStatic(xorDecodeDouble(xorDecodeLong(xorDecodeSwitch(xorDecodeInterface(""))))),
                xorDecodeStatic(xorDecodeDouble(xorDecodeLong(xorDecodeSwitch(xorDecodeInterface("")))))
                , Module.Category.PLAYER);
    }

    // Each decoder XORs every character of the input with its own fixed key
    private static String xorDecodeStatic(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x2fc5 ^ 0xffff870d ^ 0x6728 ^ 0xffffcfe0; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x6088 ^ 0xffffc42c ^ 0x5b0d ^ 0xfffffda5)));
        }
        return builder.toString();
    }

    private static String xorDecodeDouble(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x2a03 ^ 0xffff9daf ^ 0x5f7b ^ 0xffffe8d7; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x7177 ^ 0xffff9a03 ^ 0x4bc7 ^ 0xffffa1ea)));
        }
        return builder.toString();
    }

    private static String xorDecodeLong(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x3f78 ^ 0xffffa467 ^ 0x3356 ^ 0xffffa849; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x6d89 ^ 0xffff83cb ^ 0x2655 ^ 0xffffce3e)));
        }
        return builder.toString();
    }

    private static String xorDecodeSwitch(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x54e4 ^ 0xffffb078 ^ 0x43a5 ^ 0xffffa739; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x17e4 ^ 0xffffb524 ^ 0x5eb4 ^ 0xfffffe4e)));
        }
        return builder.toString();
    }

    private static String xorDecodeInterface(final String input) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0x5025 ^ 0xffff8a18 ^ 0x537 ^ 0xffffdf0a; i < input.length(); i++) {
            builder.append((char) (input.charAt(i) ^ (0x69b7 ^ 0xffffd7f1 ^ 0x64e6 ^ 0xffffd829)));
        }
        return builder.toString();
    }
}
