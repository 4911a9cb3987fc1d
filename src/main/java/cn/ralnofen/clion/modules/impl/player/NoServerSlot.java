package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PacketEvent.Receive;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2735;
import net.minecraft.class_2868;

/**
 * 阻止服务器切换玩家手持的槽位
 */
public class NoServerSlot extends Module {
    private static String licenseNotice = "";
    
    public NoServerSlot() {
        super(__init__(""), __init__(""), Category.PLAYER);
    }
    
    @EventHandler
    public void onPacketReceive(Receive event) {
        if (event.getPacket() instanceof class_2735) {
            event.setCancelled(true);
            // 把当前选中的槽位重新告诉服务器
            mc.field_1724.field_3944.method_2883(new class_2868(mc.field_1724.method_31548().field_7545));
        }
    }
    
    private static String __init__(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x38b));
        }
        return builder.toString();
    }
}
