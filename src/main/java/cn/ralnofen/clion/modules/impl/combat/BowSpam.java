package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.player.PlayerUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2846;
import net.minecraft.class_2846.class_2847;
import net.minecraft.class_2886;

public class BowSpam extends Module {

    public BowSpam() {
        super(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))), xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5("")))))
                , Module.Category.COMBAT);
    }

    private final Setting<Integer> minCharge =
            new Setting<>(xorDecode1(xorDecode2(xorDecode3(xorDecode4(xorDecode5(""))))),3,0,20);

    @EventHandler
    public void releaseBowOnSync(EventSync event) {
        if ((mc.field_1724.method_6079().method_7909() == class_1802.field_8102 ||
                mc.field_1724.method_6047().method_7909() == class_1802.field_8102) &&
                mc.field_1724.method_6115() && mc.field_1724.method_6048() >= minCharge.getValue()) {
            mc.field_1724.field_3944.method_2883(new class_2846(class_2846.class_2847.field_12974, class_2338.field_10980, mc.field_1724.method_5735()));
            mc.field_1724.field_3944.method_2883(new class_2886(mc.field_1724.method_6079().method_7909() == class_1802.field_8102 ? class_1268.field_5810 : class_1268.field_5808, PlayerUtility.getItemUseSequence(mc.field_1687)));
            mc.field_1724.method_6075();
        }
    }

    private static String NobleSix_is_invincible_2 = "";

    private static String xorDecode1(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x704));
        }
        return builder.toString();
    }

    private static String xorDecode2(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x59D));
        }
        return builder.toString();
    }

    private static String xorDecode3(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x4FA));
        }
        return builder.toString();
    }

    private static String xorDecode4(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x2C2));
        }
        return builder.toString();
    }

    private static String xorDecode5(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x459));
        }
        return builder.toString();
    }

}
