package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.modules.impl.movement.Timer;

public class TpsSync extends Module {
    public TpsSync() {
        super(decodeTpsA(decodeTpsB(decodeTpsC(decodeTpsD(decodeTpsE(""))))), decodeTpsA(decodeTpsB(decodeTpsC(decodeTpsD(decodeTpsE("")))))
                , Category.PLAYER);
    }

    @Override
    public void onPostUpdate() {
        if (CLion.moduleManager.getModule(Timer.class).isActive()) {
            return;
        }
        if (CLion.serverManager.getTPS() > 1f) {
            CLion.timerSpeed = CLion.serverManager.getTPS() / 20f;
        } else {
            CLion.timerSpeed = 1f;
        }
    }

    @Override
    public void onDisable() {
        CLion.timerSpeed = 1.0f;
    }

    // XORs every character with a fixed key
    private static String decodeTpsA(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u0379';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeTpsB(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u0274';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeTpsC(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u059a';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeTpsD(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u06be';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    private static int versionMarker;

    // XORs every character with a fixed key
    private static String decodeTpsE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u07a4';
        for (int i = 0; i < encoded.length(); i++) {
            char obfuscatedChar = encoded.charAt(i);
            char originalChar = (char) (obfuscatedChar ^ baseKey);
            decoded.append(originalChar);
        }
        return decoded.toString();
    }

}
