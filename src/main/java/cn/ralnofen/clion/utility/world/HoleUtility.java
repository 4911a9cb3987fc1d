package cn.ralnofen.clion.utility.world;

import cn.ralnofen.clion.modules.Module;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

/**
 * Finds safe holes: air pockets walled and floored with bedrock or obsidian, one, two or four blocks wide
 */
public final class HoleUtility {

    private static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    private HoleUtility() {
    }

    public static boolean isSingleHole(class_2338 pos) {
        return isHole(pos, 1, 1);
    }

    /**
     * The position is one half of a two-block hole lying along x or z
     */
    public static boolean isDoubleHole(class_2338 pos) {
        return isHole(pos, 2, 1) || isHole(pos.method_10069(-1, 0, 0), 2, 1)
                || isHole(pos, 1, 2) || isHole(pos.method_10069(0, 0, -1), 1, 2);
    }

    /**
     * The position is one quarter of a two-by-two hole
     */
    public static boolean isQuadHole(class_2338 pos) {
        for (int dx = -1; dx <= 0; dx++) {
            for (int dz = -1; dz <= 0; dz++) {
                if (isHole(pos.method_10069(dx, 0, dz), 2, 2)) return true;
            }
        }
        return false;
    }

    /**
     * An area of sizeX by sizeZ starting at corner: open for two blocks up, bedrock or obsidian below and all around
     */
    private static boolean isHole(class_2338 corner, int sizeX, int sizeZ) {
        for (int x = 0; x < sizeX; x++) {
            for (int z = 0; z < sizeZ; z++) {
                class_2338 pos = corner.method_10069(x, 0, z);
                if (!isAir(pos) || !isAir(pos.method_10084()) || !isSafe(pos.method_10074())) return false;
                for (int[] side : SIDES) {
                    int nx = x + side[0];
                    int nz = z + side[1];
                    if (nx >= 0 && nx < sizeX && nz >= 0 && nz < sizeZ) continue;
                    if (!isSafe(pos.method_10069(side[0], 0, side[1]))) return false;
                }
            }
        }
        return true;
    }

    private static boolean isAir(class_2338 pos) {
        return Module.mc.field_1687.method_8320(pos).method_26215();
    }

    private static boolean isSafe(class_2338 pos) {
        class_2248 block = Module.mc.field_1687.method_8320(pos).method_26204();
        return block == class_2246.field_9987 || block == class_2246.field_10540;
    }
}
