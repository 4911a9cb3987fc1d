package cn.ralnofen.clion.utility;

import net.minecraft.class_2960;

public interface OFCapesUtility$ReturnCapeTexture {
    void onCapeReady(class_2960 textureId);
}
