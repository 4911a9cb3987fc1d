// Stand-in for Minecraft's MiningToolItem (intermediary name): a damageable tool that mines its effective blocks faster.
package net.minecraft;

import java.util.Set;

public class class_1766 extends class_1792 {
    /** miningSpeed */
    protected final float field_7940;
    private final int maxDamage;
    private final Set<class_2248> effectiveBlocks;

    /** the stand-in gives the effective blocks directly instead of a block tag */
    public class_1766(String translationKey, float miningSpeed, int maxDamage, Set<class_2248> effectiveBlocks) {
        super(translationKey);
        this.field_7940 = miningSpeed;
        this.maxDamage = maxDamage;
        this.effectiveBlocks = effectiveBlocks;
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return effectiveBlocks.contains(state.method_26204()) ? field_7940 : 1.0F;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return effectiveBlocks.contains(state.method_26204());
    }

    @Override
    public int method_7841() {
        return maxDamage;
    }

    @Override
    public int method_7882() {
        return 1;
    }
}
