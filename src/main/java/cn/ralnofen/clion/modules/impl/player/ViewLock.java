package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import net.minecraft.class_4587;

public class ViewLock extends Module {
    public Setting<Boolean> pitchLock = new Setting<>(decodeViewA(decodeViewB(decodeViewC(decodeViewD(decodeViewE(""))))), true);
    public Setting<Float> pitchValue = new Setting<>(decodeViewA(decodeViewB(decodeViewC(decodeViewD(decodeViewE(""))))), 0f, -90f, 90f, f -> pitchLock.getValue());
    public Setting<Boolean> yawLock = new Setting<>(decodeViewA(decodeViewB(decodeViewC(decodeViewD(decodeViewE(""))))), true);
    public Setting<Float> yawValue = new Setting<>(decodeViewA(decodeViewB(decodeViewC(decodeViewD(decodeViewE(""))))), 0f, -180f, 180f, f -> yawLock.getValue());

    public ViewLock() {
        super(decodeViewA(decodeViewB(decodeViewC(decodeViewD(decodeViewE("")))))
                , Category.PLAYER);
    }

    @Override
    public void onWorldRender(class_4587 matrixStack) {
        if (pitchLock.getValue()) {
            mc.field_1724.method_36457(pitchValue.getValue());
        }
        if (yawLock.getValue()) {
            mc.field_1724.method_36456(yawValue.getValue());
        }
    }

    // XORs every character with a fixed key
    private static String decodeViewA(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u00f8';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeViewB(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u0165';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeViewC(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u06e1';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    // XORs every character with a fixed key
    private static String decodeViewD(String obfuscated) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u063d';
        for (int i = 0; i < obfuscated.length(); i++) {
            decoded.append(((char) (obfuscated.charAt(i) ^ baseKey)));
        }
        return decoded.toString();
    }

    private static String versionMarker = "";

    // XORs every character with a fixed key
    private static String decodeViewE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        char baseKey = '\u0775';
        for (int i = 0; i < encoded.length(); i++) {
            char obfuscatedChar = encoded.charAt(i);
            char originalChar = (char) (obfuscatedChar ^ baseKey);
            decoded.append(originalChar);
        }
        return decoded.toString();
    }
}
