package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2815;

public class XCarry extends Module {
    public XCarry() {
        super(decodeXCarryA(decodeXCarryB(decodeXCarryC(decodeXCarryD(decodeXCarryE(""))))), Category.PLAYER);
    }

    @EventHandler
    public void onPacketSend(PacketEvent.Send event) {
        if (event.getPacket() instanceof class_2815) {
            event.cancel();
        }
    }

    // XORs every character with a fixed key
    private static String decodeXCarryA(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u067a';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeXCarryB(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u060d';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeXCarryC(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u01db';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeXCarryD(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u03bc';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    private static String versionMarker = "";

    // XORs every character with a fixed key
    private static String decodeXCarryE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u07e3';
        for (int i = 0; i < encoded.length(); i++) {
            char obfuscatedChar = encoded.charAt(i);
            char originalChar = (char) (obfuscatedChar ^ baseKey);
            decoded.append(originalChar);
        }
        return decoded.toString();
    }
}
