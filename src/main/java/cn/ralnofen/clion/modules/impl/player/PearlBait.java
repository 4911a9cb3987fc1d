package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.EventEntitySpawn;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import java.util.Comparator;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1684;
import net.minecraft.class_2828.class_2829;

/**
 * 末影珍珠生成时，若离它最近的玩家是自己且站在地上，停下移动并发送高一格的位置包
 */
public class PearlBait extends Module {
    private static String licenseNotice = "";
    
    public PearlBait() {
        super(__init__(""), Category.PLAYER);
    }
    
    @EventHandler
    public void onEntitySpawn(EventEntitySpawn event) {
        if (event.getEntity() instanceof class_1684) {
            mc.field_1687.method_18456().stream().min(Comparator.comparingDouble(entity -> entity.method_5707(event.getEntity().method_19538())))
                    .ifPresent(entity -> {
                        if (entity.equals(mc.field_1724) && mc.field_1724.method_24828()) {
                            mc.field_1724.method_18800(0.0, 0.0, 0.0);
                            mc.field_1724.field_3913.field_3905 = 0.0f;
                            mc.field_1724.field_3913.field_3907 = 0.0f;
                            mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + 1.0, mc.field_1724.method_23321(), false));
                        }
                    });
        }
    }
    
    private static String __init__(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x95));
        }
        return builder.toString();
    }
}
