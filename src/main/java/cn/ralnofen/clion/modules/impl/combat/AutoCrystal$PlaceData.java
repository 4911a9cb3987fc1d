package cn.ralnofen.clion.modules.impl.combat;

import net.minecraft.class_3965;

record AutoCrystal$PlaceData(class_3965 hitResult, float damage, float selfDamage) {

    private static String notice = "";

}
