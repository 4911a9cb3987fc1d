/*
 * Looks up which entry name from the client's listed entries appears inside a given string,
 * falling back to a default built by chaining five per-character XOR decoders. The lookup reads
 * Module.mc on each call and keeps no state between calls, and the decoders are private helpers
 * used only to build that default.
 */
package cn.ralnofen.clion.utility;

import java.util.concurrent.atomic.AtomicReference;

import cn.ralnofen.clion.modules.Module;

public final class CLionUtility {
    private static String watermark = "";

    // Returns the last listed player name that occurs in the input, or the decoded default when none does.
    public static String findMatchingPlayerName(String input)
    {
        // The result sits in an AtomicReference because the lambda below cannot reassign a local
        // variable. The nested decoders run innermost first, xorDecode5 feeding xorDecode4 and so
        // on, and since each XORs with a constant the chain equals one XOR per character by all
        // five keys combined.
        AtomicReference<String> result = new AtomicReference<>(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))));
        // Every entry is checked and a later match overwrites an earlier one, so if the input
        // holds the names of both the first and third entries, the third entry's name is returned.
        // String.contains is case-sensitive, so a name that differs only in case does not match.
        Module.mc.method_1562().method_45732().forEach((entry)->{
            if ( input.contains(entry.method_2966().getName()))
            {
                 result.set(entry.method_2966().getName());
            }
        });
        return result.get();
    }
    // Each decoder XORs every character with a fixed key.
    private static String xorDecode1(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x6c ^ 0xffff97a1 ^ 0x1f28 ^ 0xffff88e5; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x591c ^ 0xffffaada ^ 0x4190 ^ 0xffffb77e)));
        }
        return sb.toString();
    }
    private static String xorDecode2(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x6798 ^ 0xfffff5d5 ^ 0x7cf4 ^ 0xffffeeb9; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x2a46 ^ 0xffff93c6 ^ 0x527f ^ 0xffffe85e)));
        }
        return sb.toString();
    }
    private static String xorDecode3(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0xfd2 ^ 0xffffa6f9 ^ 0x4f74 ^ 0xffffe65f; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x22e8 ^ 0xffffef13 ^ 0x7fd2 ^ 0xffffb24c)));
        }
        return sb.toString();
    }
    private static String xorDecode4(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x297b ^ 0xffffcaba ^ 0x763b ^ 0xffff95fa; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x4416 ^ 0xffff800b ^ 0x6016 ^ 0xffffa318)));
        }
        return sb.toString();
    }
    private static String xorDecode5(String enc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x3022 ^ 0xffffb974 ^ 0x2565 ^ 0xffffac33; i < enc.length(); i++) {
            sb.append((char) (enc.charAt(i) ^ (0x3f01 ^ 0xffffdb0e ^ 0x7b99 ^ 0xffff9a60)));
        }
        return sb.toString();
    }
}
