/*
 * Registers a RENDER module whose two string arguments to the Module constructor each come from
 * running a string literal through five chained character-XOR decoders; the class adds no
 * behaviour beyond Module.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;

/** Holds no settings and no code, and nothing reads it, so switching it on changes nothing that can be seen. */
public class Animations extends Module {
    private static String releaseNotice = "";

    public Animations() {
        // The calls nest, so decodeXorF8 runs first and decodeXor763 last, each taking the
        // previous output; the whole chain is evaluated separately for each argument.
        super(decodeXor763(decodeXor432(decodeXor40B(decodeXor718(decodeXorF8(""))))), decodeXor763(decodeXor432(decodeXor40B(decodeXor718(decodeXorF8(""))))), Module.Category.RENDER);
    }

    // Each decodeXor* method XORs every character with the key in its name.
    private static String decodeXor763(String input) {
        StringBuilder result = new StringBuilder();
        // start is folded from four int literals, and characters at indices below it never reach
        // the output.
        int start = 0x6d7b ^ 0xffffbe46 ^ 0x7212 ^ 0xffffa12f;
        for (int i = start; i < input.length(); i++) {
            // Casting the XOR result to char keeps only its low 16 bits, so each kept input
            // character yields exactly one output character.
            result.append((char)(input.charAt(i) ^ (0x59de ^ 0xffff9458 ^ 0x7b1a ^ 0xffffb1ff)));
        }
        return result.toString();
    }

    private static String decodeXor432(String input) {
        StringBuilder result = new StringBuilder();
        // Same loop as decodeXor763 with its own start and key; because XOR undoes itself,
        // applying a key twice restores the text.
        int start = 0x5ef4 ^ 0xfffff35f ^ 0x2921 ^ 0xffff848a;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x6412 ^ 0xffffc08e ^ 0x4c1c ^ 0xffffecb2)));
        }
        return result.toString();
    }

    private static String decodeXor40B(String input) {
        StringBuilder result = new StringBuilder();
        int start = 0x3b54 ^ 0xfffffe57 ^ 0x4bec ^ 0xffff8eef;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x31a5 ^ 0xffffb17d ^ 0x74d6 ^ 0xfffff005)));
        }
        return result.toString();
    }

    private static String decodeXor718(String input) {
        StringBuilder result = new StringBuilder();
        int start = 0x52d3 ^ 0xffff9f07 ^ 0xe5c ^ 0xffffc388;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x32f9 ^ 0xffffd9c1 ^ 0xfd5 ^ 0xffffe3f5)));
        }
        return result.toString();
    }

    private static String decodeXorF8(String input) {
        StringBuilder result = new StringBuilder();
        int start = 0x3d8f ^ 0xffffed39 ^ 0x6041 ^ 0xffffb0f7;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x23df ^ 0xffffe2aa ^ 0x1a08 ^ 0xffffdb85)));
        }
        return result.toString();
    }
}
