package cn.ralnofen.clion.utility;

import cn.ralnofen.clion.CLion;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class CLionSoundPack {
    public static class_3414 CLASSIC_HIT_SOUND;
    public static class_3414 MODERN_HIT_SOUND;
    public static class_3414 ORB_HIT_SOUND;
    public static class_3414 RANDOM_HIT_SOUND_1;
    public static class_3414 RANDOM_HIT_SOUND_2;
    public static class_3414 RANDOM_HIT_SOUND_3;
    public static class_3414 RANDOM_HIT_SOUND_4;
    public static class_3414 RANDOM_HIT_SOUND_5;

    public static void init() {
        CLASSIC_HIT_SOUND = create("classic_hit");
        MODERN_HIT_SOUND = create("modern_hit");
        ORB_HIT_SOUND = create("orb_hit");
        RANDOM_HIT_SOUND_1 = create("random_hit_1");
        RANDOM_HIT_SOUND_2 = create("random_hit_2");
        RANDOM_HIT_SOUND_3 = create("random_hit_3");
        RANDOM_HIT_SOUND_4 = create("random_hit_4");
        RANDOM_HIT_SOUND_5 = create("random_hit_5");
    }

    private static class_3414 create(String name) {
        return class_3414.method_47908(new class_2960(CLion.modId, name));
    }
}
