package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.events.impl.PacketEvent.Send;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1792;
import net.minecraft.class_2846;
import net.minecraft.class_2846.class_2847;

public class PacketEat extends Module {
    private class_1792 usingItem;
    
    private static String NobleSix_is_invincible_2 = "";
    public PacketEat() {
        super(__init__(""), Category.PLAYER);
    }
    
    @EventHandler
    public void onEventSync(EventSync event) {
        if (mc.field_1724 != null && mc.field_1724.method_6115()) {
            usingItem = mc.field_1724.method_6030().method_7909();
        }
    }
    
    @EventHandler
    public void onPacketSend(Send event) {
        // 松开使用键时，若手中是总能食用的食物则拦下该包
        if (event.getPacket() instanceof class_2846 && ((class_2846) event.getPacket()).method_12363() == class_2847.field_12974
                && usingItem != null && usingItem.method_19264() != null && usingItem.method_19264().method_19233()) {
            event.cancel();
        }
    }
    
    
    private static String __init__(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char)(s.charAt(i) ^ 0x5d4));
        }
        return builder.toString();
    }
}
