package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PacketEvent.Receive;
import cn.ralnofen.clion.injection.accessors.IPlayerPositionLookS2CPacket;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2708;

/**
 * 阻止服务器旋转玩家视角
 */
public class NoServerRotate extends Module {
    private static String licenseNotice = "";
    
    public NoServerRotate() {
        super(__init__(""), Category.PLAYER);
    }
    
    @EventHandler
    public void onPacketReceive(Receive event) {
        if (!this.isEnabled())
            return;
        
        if (event.getPacket() instanceof class_2708 packet) {
            // 直接设置包内的角度，保证客户端不会改变
            ((IPlayerPositionLookS2CPacket) packet).setYaw(mc.field_1724.method_36454());
            ((IPlayerPositionLookS2CPacket) packet).setPitch(mc.field_1724.method_36455());
        }
    }
    
    private static String __init__(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char)(s.charAt(i) ^ 0x24b));
        }
        return builder.toString();
    }
}
