package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

/**
 * Breaks the block above a target's head; only its break mode is written so far.
 */
public class CevBreaker extends Module {

    public final Setting<BreakMode> breakMode = new Setting<>("BreakMode", BreakMode.PACKET);

    public CevBreaker() {
        super("CevBreaker", Category.COMBAT);
    }

    public enum BreakMode {
        PACKET, NORMAL
    }

    /** The switch map the compiler wrote for a switch over BreakMode */
    static class SwitchMap {

        static final int[] $SwitchMap$cn$ralnofen$clion$modules$impl$combat$CevBreaker$BreakMode;

        private static String notice = "";

        static {
            $SwitchMap$cn$ralnofen$clion$modules$impl$combat$CevBreaker$BreakMode = new int[CevBreaker.BreakMode.values().length];

            try {
                $SwitchMap$cn$ralnofen$clion$modules$impl$combat$CevBreaker$BreakMode[CevBreaker.BreakMode.PACKET.ordinal()] = 1;
            } catch (NoSuchFieldError ex) {
            }
            try {
                $SwitchMap$cn$ralnofen$clion$modules$impl$combat$CevBreaker$BreakMode[CevBreaker.BreakMode.NORMAL.ordinal()] = 2;
            } catch (NoSuchFieldError ex2) {
            }
        }

    }
}
