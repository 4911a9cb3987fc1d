/*
 * Message table for KitCommand: a HashMap whose constructor stores four key/text pairs. Every key
 * and every value is a literal passed through the five XOR helpers below. KitCommand builds a
 * single instance as a static field and reads entries by key.
 */
package cn.ralnofen.clion.command.impl;

import java.util.HashMap;

// Message lookup table used by KitCommand
class KitMessages extends HashMap<String, String> {
    private static int watermark;

    KitMessages() {
        // If two keys come out equal, the later put replaces the earlier text and the map holds
        // fewer than four entries.
        put(decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))), decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))));
        put(decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))), decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))));
        put(decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))), decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))));
        put(decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))), decodeXorF(decodeXorG(decodeXorH(decodeXorI(decodeXorJ(""))))));
    }

    // Layered XOR decoding of the encoded string literals
    private static String decodeXorF(String encoded) {
        // Every character is XORed with a fixed key, so applying the same helper twice restores
        // the input.
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 442));
        }
        return decoded.toString();
    }

    private static String decodeXorG(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // The five keys F to J are all different, so no two layers cancel; the chain acts as
            // one XOR with their combined key.
            decoded.append((char) (encoded.charAt(i) ^ 1895));
        }
        return decoded.toString();
    }

    private static String decodeXorH(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 1322));
        }
        return decoded.toString();
    }

    private static String decodeXorI(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 1892));
        }
        return decoded.toString();
    }

    private static String decodeXorJ(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 1777));
        }
        return decoded.toString();
    }
}
