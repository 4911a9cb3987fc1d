package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Parent;
import cn.ralnofen.clion.utility.player.InventoryUtility;

import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2868;

public class AutoLeave extends Module {
    public final Setting<Parent> parentSetting = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), new Parent(false, 0));

    public final Setting<Boolean> leaveOnPlayerNearby = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), true).withParent(parentSetting);
    public final Setting<Boolean> leaveOnLowHealth = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), true).withParent(parentSetting);

    public final Setting<Boolean> leaveOnLowSoup = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), true).withParent(parentSetting);
    public final Setting<Integer> soupThreshold = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), 2, 0, 10, value -> leaveOnLowSoup.getValue());
    public final Setting<Float> healthThreshold = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), 8.0f, 1.0f, 20.0f, value -> leaveOnLowHealth.getValue());
    public final Setting<Boolean> useDisconnectPacket = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), true).withParent(parentSetting);

    private static int versionMarker;

    public AutoLeave() {
        super(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Category.MISC);
    }


    @Override
    public void onPostUpdate() {
        for (class_1657 player : mc.field_1687.method_18456()) {
            if (player != mc.field_1724 && !CLion.friendManager.isFriend(player)) {
                if (leaveOnPlayerNearby.getValue()) {
                    leaveServer(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))));
                    break;
                }
            }
        }

        if (leaveOnLowSoup.getValue() && InventoryUtility.getItemCount(class_1802.field_8208) <= soupThreshold.getValue()) {
            leaveServer(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))));
        }

        if (mc.field_1724.method_6032() < healthThreshold.getValue() && leaveOnLowHealth.getValue()) {
            leaveServer(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))));
        }
    }


    public void leaveServer(String reason) {
        if (useDisconnectPacket.getValue()) {
            // slot 228 is outside the hotbar, so the server drops the connection
            mc.field_1724.field_3944.method_2883(new class_2868(228));
        } else {
            mc.field_1724.field_3944.method_48296().method_10747(class_2561.method_30163("" + reason));
        }
        printToggleMessage(reason);
    }

    private static String decodeStringA(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x641;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringB(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x33;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringC(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x1c9;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringD(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x6dc;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }

    private static String decodeStringE(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        int key = 0x391;
        for (int i = 0; i < encodedString.length(); i++) {
            char encodedChar = encodedString.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decodedString.append(decodedChar);
        }
        return decodedString.toString();
    }
}
