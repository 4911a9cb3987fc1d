package cn.ralnofen.clion.modules.impl.combat;

class CevBreaker$1 {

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
