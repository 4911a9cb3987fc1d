package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import net.minecraft.class_1294;

/**
 * 不良效果免疫模块，逐帧清除负面状态效果。
 */
public class AntiBadEffects extends Module
{
    private static int legacyVersionFlag = 0;

    /**
     * 创建免疫效果模块实例。
     */
    public AntiBadEffects()
    {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
              xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.PLAYER);
    }

    /**
     * 每次更新时检测并清除若干负面状态效果，确保它们无法残留在角色身上。
     */
    @Override
    public void onPostUpdate()
    {
        if (mc.field_1724.method_6059(class_1294.field_5919))
            mc.field_1724.method_6016(class_1294.field_5919);

        if (mc.field_1724.method_6059(class_1294.field_5916))
            mc.field_1724.method_6016(class_1294.field_5916);

        if (mc.field_1724.method_6059(class_1294.field_5901))
            mc.field_1724.method_6016(class_1294.field_5901);

        if (mc.field_1724.method_6059(class_1294.field_5902))
            mc.field_1724.method_6016(class_1294.field_5902);

        if (mc.field_1724.method_6059(class_1294.field_5909))
            mc.field_1724.method_6016(class_1294.field_5909);
    }

    private static String xorDecodeA(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x37e4 ^ 0xffffbdc3) ^ (0x461e ^ 0xffffcc39); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x63e7 ^ 0xffffb9b0) ^ (0x3897 ^ 0xffffe154))));
        }

        return builder.toString();
    }

    private static String xorDecodeB(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x1e7d ^ 0xffffb72e) ^ (0x6635 ^ 0xffffcf66); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x2723 ^ 0xffffa8f1) ^ (0x790b ^ 0xfffff4db))));
        }

        return builder.toString();
    }

    private static String xorDecodeC(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x2b0b ^ 0xffff9816) ^ (0x3ead ^ 0xffff8db0); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x34d9 ^ 0xffff970d) ^ (0x2052 ^ 0xffff83da))));
        }

        return builder.toString();
    }

    private static String xorDecodeD(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x5e04 ^ 0xffffaf7a) ^ (0x54a2 ^ 0xffffa5dc); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x453d ^ 0xffffea7d) ^ (0x16ba ^ 0xffffbec4))));
        }

        return builder.toString();
    }

    private static String xorDecodeE(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x5e06 ^ 0xffffe2a6) ^ (0x4ca1 ^ 0xfffff001); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x1427 ^ 0xffffd3f2) ^ (0x34d0 ^ 0xfffff52d))));
        }

        return builder.toString();
    }
}
