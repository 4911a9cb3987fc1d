package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.events.impl.EventTravel;
import cn.ralnofen.clion.injection.accessors.ILivingEntity;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1770;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2848;
import net.minecraft.class_3675;

public class ElytraRecast extends Module {
    public Setting<Boolean> lockPitch = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);
    public Setting<Float> pitch = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 55f, -90f, 90f, v -> lockPitch.getValue());

    public Setting<Boolean> autoForward = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);
    public Setting<Boolean> autoBack = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);

    public Setting<Boolean> allowFireworks = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);

    public ElytraRecast() {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Module.Category.MOVEMENT);
    }

    @EventHandler
    public void onSync(EventSync e) {
        if (lockPitch.getValue()) mc.field_1724.method_36457(pitch.getValue());
    }

    private float savedPitch;

    @EventHandler
    public void onTravel(EventTravel event) {
        if (!lockPitch.getValue()) return;
        if (event.isPre()) {
            this.savedPitch = mc.field_1724.method_36455();
            mc.field_1724.method_36457(pitch.getValue());
        } else {
            mc.field_1724.method_36457(this.savedPitch);
        }
    }

    @Override
    public void onDisable() {
        if (!class_3675.method_15987(mc.method_22683().method_4490(), mc.field_1690.field_1894.method_1429().method_1444()))
            mc.field_1690.field_1894.method_23481(false);
        if (!class_3675.method_15987(mc.method_22683().method_4490(), mc.field_1690.field_1903.method_1429().method_1444()))
            mc.field_1690.field_1903.method_23481(false);
    }


    @Override
    public void onPostUpdate() {
        if (this.autoBack.getValue()) mc.field_1690.field_1903.method_23481(true);
        if (this.autoForward.getValue()) mc.field_1690.field_1894.method_23481(true);

        if (!mc.field_1724.method_6128() && mc.field_1724.field_6017 > 0.0f && this.isElytraUsable() && !mc.field_1724.method_6128()) {
            this.sendStartFlyPacket();
        }

        // 跳跃冷却
        ((ILivingEntity) mc.field_1724).setLastJumpCooldown(0);
    }

    public boolean sendStartFlyPacket() {
        if (this.isElytraUsable() && this.tryStartFlying()) {
            this.sendPacket(new class_2848(mc.field_1724, class_2848.class_2849.field_12982));
            return true;
        } else {
            return false;
        }
    }

    private boolean isElytraUsable() {
        if (mc.field_1724.field_3913.field_3904 && !mc.field_1724.method_31549().field_7479 && !mc.field_1724.method_5765() && !mc.field_1724.method_6101()) {
            class_1799 itemStack = mc.field_1724.method_6118(class_1304.field_6174);
            return itemStack.method_31574(class_1802.field_8833) && (class_1770.method_7804(itemStack) || allowFireworks.getValue());
        } else {
            return false;
        }
    }

    private boolean tryStartFlying() {
        if (!mc.field_1724.method_5799() && !mc.field_1724.method_6059(class_1294.field_5902)) {
            class_1799 itemStack = mc.field_1724.method_6118(class_1304.field_6174);
            if (itemStack.method_31574(class_1802.field_8833) && (class_1770.method_7804(itemStack) || allowFireworks.getValue())) {
                mc.field_1724.method_23669();
                return true;
            }
        }
        return false;
    }

    private static String NobleSix_is_invincible_2 = "";

    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x6FE;
        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }


    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x532;
        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }


    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x510;
        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }


    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x482;
        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }


    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x6FD;
        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }

}
