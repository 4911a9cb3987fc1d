package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.player.InventoryUtility;
import cn.ralnofen.clion.utility.player.PlayerUtility;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_2886;

public class AutoSoup extends Module {
    public Setting<Float> healthThreshold = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), 7.0f, 1.0f, 20.0f);

    private static String NobleSix_is_invincible_2 = "";

    public AutoSoup() {
        super(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Category.MISC);
    }

    @Override
    public void onPostUpdate() {
        if (mc.field_1724.method_6032() <= healthThreshold.getValue()) {
            int soupSlot = InventoryUtility.findItemInHotBar(new class_1792[]{class_1802.field_8208}).slot();
            int oldSlot = mc.field_1724.method_31548().field_7545;
            if (soupSlot != -1) {
                mc.field_1724.field_3944.method_2883(new class_2868(soupSlot));
                mc.field_1724.field_3944.method_2883(new class_2886(class_1268.field_5808, PlayerUtility.getSequence(mc.field_1687)));
                mc.field_1724.field_3944.method_2883(new class_2868(oldSlot));
            }
        }
    }

    private static String decodeStringA(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x615;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringB(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x55c;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringC(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x2be;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringD(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x41c;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringE(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x1c1;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }
}
