/*
 * Declares a client-category module with two static boolean settings, so other code can read them
 * through the class without holding a module instance. Their labels and the module's names come
 * from five nested character-XOR helpers, innermost first. Each boolean default is a constant
 * integer expression compared with zero.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

public class ClientSetting extends Module {
    /**
     * Because the settings are static, every ClientSetting object shares them, and constructing
     * the module more than once still leaves a single watermark and a single compactMode.
     */
    public static Setting<Boolean> watermark = new Setting<>(decryptPrefix(decryptSuffix(decryptHeader(decryptFooter(decryptTooltip(""))))), (0x7a29 ^ 0xfffff244 ^ 0x678c ^ 0xffffefe0) != 0);
    public static Setting<Boolean> compactMode = new Setting<>(decryptPrefix(decryptSuffix(decryptHeader(decryptFooter(decryptTooltip(""))))), (0x312f ^ 0xffffd9ce ^ 0x7ebc ^ 0xffff965c) != 0);

    public ClientSetting() {
        super(decryptPrefix(decryptSuffix(decryptHeader(decryptFooter(decryptTooltip(""))))), decryptPrefix(decryptSuffix(decryptHeader(decryptFooter(decryptTooltip(""))))), Category.CLIENT);
    }

    private static int unusedCounter = 0;

    // Each helper XORs every character of the text with its own fixed key
    private static String decryptPrefix(String s) {
        StringBuilder sb = new StringBuilder();
        // The loop begins at a constant start index and appends one char per remaining input
        // position. The cast to char keeps the low 16 bits of the XOR result.
        for (int i = 0x47ac ^ 0xffffffe4 ^ 0x2e8f ^ 0xffff96c7; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x1cf8 ^ 0xffffa3c3 ^ 0x606f ^ 0xffffde94)));
        }
        return sb.toString();
    }

    private static String decryptSuffix(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x21a9 ^ 0xffffc9e6 ^ 0x2a23 ^ 0xffffc26c; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x6084 ^ 0xffffc8b7 ^ 0x5f59 ^ 0xfffff31f)));
        }
        return sb.toString();
    }

    private static String decryptHeader(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x649c ^ 0xffff8074 ^ 0x77b0 ^ 0xffff9358; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x7fff ^ 0xffffca6c ^ 0x63bb ^ 0xffffd415)));
        }
        return sb.toString();
    }

    private static String decryptFooter(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x7f5 ^ 0xfffff2a2 ^ 0x3b7c ^ 0xffffce2b; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x5a3f ^ 0xffff8bf4 ^ 0x902 ^ 0xffffd931)));
        }
        return sb.toString();
    }

    /**
     * Innermost helper: it runs first on the literal, and decryptFooter, decryptHeader,
     * decryptSuffix and decryptPrefix each process the previous result in turn.
     */
    private static String decryptTooltip(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x2159 ^ 0xffff802e ^ 0x4498 ^ 0xffffe5ef; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0xff3 ^ 0xfffff9ca ^ 0x798b ^ 0xffff8c42)));
        }
        return sb.toString();
    }
}
