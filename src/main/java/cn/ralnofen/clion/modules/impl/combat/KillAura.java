package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

import net.minecraft.class_1268;
import net.minecraft.class_1297;

/**
 * Attacks the nearest enemy player in range, once every attackDelay ticks.
 */
public class KillAura extends Module {

    public static class_1297 target;

    public final Setting<Float> range = new Setting<>("Range", 3.0f, 1.0f, 6.0f);
    public final Setting<Integer> attackDelay = new Setting<>("Delay", 10, 1, 20);

    private int ticksSinceAttack;

    public KillAura() {
        super("KillAura", Category.COMBAT);
    }

    @Override
    public void onEnable() {
        ticksSinceAttack = attackDelay.getValue();
    }

    @Override
    public void onDisable() {
        target = null;
    }

    @Override
    public void onUpdate() {
        if (isInvalid()) return;
        target = CLion.combatManager.getNearestEnemy(range.getValue());
        ticksSinceAttack++;
        if (target == null || ticksSinceAttack < attackDelay.getValue()) return;
        mc.field_1761.method_2918(mc.field_1724, target);
        mc.field_1724.method_6104(class_1268.field_5808);
        ticksSinceAttack = 0;
    }
}
