package cn.ralnofen.clion.gui.font;

import cn.ralnofen.clion.CLion;

import net.minecraft.class_2960;

/**
 * An identifier under the mod's namespace, for textures the mod registers itself.
 */
public class Texture extends class_2960 {

    public Texture(String path) {
        super(CLion.modId, path);
    }
}
