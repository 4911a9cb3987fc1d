package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_2248;

/** Highlights the blocks listed by the search command. */
public class Search extends Module {

    public static final List<class_2248> blocks = new CopyOnWriteArrayList<>();

    public Search() {
        super("Search", Category.RENDER);
    }
}
