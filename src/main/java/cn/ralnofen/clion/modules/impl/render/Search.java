package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4587;

/** Highlights the blocks listed by the search command. */
public class Search extends Module {

    public static final List<class_2248> blocks = new CopyOnWriteArrayList<>();

    /** How far around the player, in blocks along each axis, loaded blocks are searched. */
    private static final int RANGE = 16;
    private static final Color COLOR = new Color(0, 255, 255, 100);

    public Search() {
        super("Search", Category.RENDER);
    }

    /** Draws a box on each loaded block around the player whose block is searched for. */
    @Override
    public void onWorldRender(class_4587 matrices) {
        if (blocks.isEmpty()) return;
        class_2338 center = mc.field_1724.method_24515();
        for (int x = -RANGE; x <= RANGE; x++) {
            for (int y = -RANGE; y <= RANGE; y++) {
                for (int z = -RANGE; z <= RANGE; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    if (blocks.contains(mc.field_1687.method_8320(pos).method_26204())) {
                        Render3DEngine.drawBox(matrices, new class_238(pos), COLOR);
                    }
                }
            }
        }
    }
}
