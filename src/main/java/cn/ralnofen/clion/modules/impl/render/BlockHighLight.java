/*
 * Draws a highlight on the targeted block during world rendering. It returns early unless
 * mc.field_1765 is non-null, its method_17783 equals field_1332 and it is a class_3965. It then
 * chooses one of six draw paths from modeSetting. colorSetting supplies the colour, with a fixed
 * alpha on the filled and solid paths, and lineWidthSetting reaches only drawFilledBox and
 * drawSolidBox. Setting titles and the module name come from the same chained XOR decoders.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_3965;
import net.minecraft.class_4587;

public class BlockHighLight extends Module {
    /**
     * Defaults to OUTLINE and is read again on every onWorldRender call, so a change takes effect
     * on the next call.
     */
    private final Setting<Mode> modeSetting = new Setting<>(decodeXor654(decodeXor19C(decodeXor5C6(decodeXor1A6(decodeXor324(""))))), Mode.OUTLINE);
    /**
     * The default colour is a folded int constant, and the filled paths in onWorldRender replace
     * its alpha.
     */
    private final Setting<ColorSetting> colorSetting = new Setting<>(decodeXor654(decodeXor19C(decodeXor5C6(decodeXor1A6(decodeXor324(""))))), new ColorSetting(0xffff8309 ^ 0xffffbcc2 ^ 0x638 ^ 0xffffc60c));
    /**
     * The three floats are rebuilt from int bit patterns with Float.intBitsToFloat, and getValue
     * supplies the width argument of drawFilledBox and drawSolidBox.
     */
    private final Setting<Float> lineWidthSetting = new Setting<>(decodeXor654(decodeXor19C(decodeXor5C6(decodeXor1A6(decodeXor324(""))))), Float.intBitsToFloat(0x1b84e ^ 0x1a79b ^ 0x2bb8 ^ 0x94308661 ^ (0x7907 ^ 0x19462 ^ 0x1dc54 ^ 0xabb0833d)), Float.intBitsToFloat(0x719a ^ 0xc216 ^ 0x5122 ^ 0x596076ff ^ (0x631f ^ 0xac98 ^ 0x1a70 ^ 0x596041a6)), Float.intBitsToFloat(0x9568 ^ 0xa7ff ^ 0x6b7f ^ 0x4fc621b4 ^ (0x9561 ^ 0xf1e8 ^ 0x3d48 ^ 0xf66219d)));
    private static int releaseNotice;

    /**
     * Each constant has its own branch in onWorldRender, and only OUTLINE_BOX, FILL_BOX and BOX
     * pass the hit's method_17780 to their draw calls.
     */
    public enum Mode {
        OUTLINE, FILL, FILL_OUTLINE, OUTLINE_BOX, FILL_BOX, BOX
    }

    public BlockHighLight() {
        super(decodeXor654(decodeXor19C(decodeXor5C6(decodeXor1A6(decodeXor324(""))))), Module.Category.RENDER);
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        // A null target ends the call before any method is invoked on it.
        if (mc.field_1765 == null) return;

        // Only hits whose method_17783 equals field_1332 continue, and the instanceof below still
        // guards the cast.
        if (mc.field_1765.method_17783() != class_239.class_240.field_1332) return;

        // The pattern binding yields blockHit, and its method_17777 is wrapped in a new class_238
        // for every draw call.
        if (mc.field_1765 instanceof class_3965 blockHit) {
            // FILL applies a fixed alpha through Render2DEngine.withAlpha and passes the line
            // width, but no matrices.
            if(modeSetting.getValue() == Mode.FILL) {
                Render3DEngine.drawFilledBox(
                        new class_238(blockHit.method_17777()),
                        Render2DEngine.withAlpha(colorSetting.getValue().toColor(),
                                0x713c ^ 0xffffaaf9 ^ 0x6ab1 ^ 0xffffb18b),
                        lineWidthSetting.getValue());
            } else if (modeSetting.getValue() == Mode.OUTLINE){
                // OUTLINE uses the colour's own alpha and takes matrices but no width.
                Render3DEngine.drawOutlineBox(matrices,
                        new class_238(blockHit.method_17777()),
                        colorSetting.getValue().toColor());
            } else if (modeSetting.getValue() == Mode.FILL_OUTLINE) {
                // FILL_OUTLINE makes the FILL call and then the OUTLINE call, each with its own
                // class_238.
                Render3DEngine.drawFilledBox(
                        new class_238(blockHit.method_17777()),
                        Render2DEngine.withAlpha(colorSetting.getValue().toColor(),
                                0x3a2f ^ 0xffffe2e1 ^ 0x4c89 ^ 0xffff94b8),
                        lineWidthSetting.getValue());
                Render3DEngine.drawOutlineBox(matrices,
                        new class_238(blockHit.method_17777()),
                        colorSetting.getValue().toColor());

            } else if (modeSetting.getValue() == Mode.FILL_BOX) {
                // Unlike drawFilledBox, drawSolidBox also receives the hit's method_17780.
                Render3DEngine.drawSolidBox(
                        new class_238(blockHit.method_17777()),
                        Render2DEngine.withAlpha(colorSetting.getValue().toColor(),
                                0x3dee ^ 0xffffb307 ^ 0x77e7 ^ 0xfffff9f1),
                        lineWidthSetting.getValue(),
                        blockHit.method_17780()
                );
            } else if (modeSetting.getValue() == Mode.OUTLINE_BOX) {
                // Like drawSolidBox, drawWireBox takes method_17780, but it gets the unmodified
                // colour and no width.
                Render3DEngine.drawWireBox(matrices,
                        new class_238(blockHit.method_17777()),
                        colorSetting.getValue().toColor(),
                        blockHit.method_17780());
            } else if (modeSetting.getValue() == Mode.BOX) {
                // BOX makes the FILL_BOX call and then the OUTLINE_BOX call, with its own alpha
                // constant.
                Render3DEngine.drawSolidBox(
                        new class_238(blockHit.method_17777()),
                        Render2DEngine.withAlpha(colorSetting.getValue().toColor(),
                                0x3a49 ^ 0xffff9ae7 ^ 0x6893 ^ 0xffffc8c2),
                        lineWidthSetting.getValue(),
                        blockHit.method_17780()
                );
                Render3DEngine.drawWireBox(matrices,
                        new class_238(blockHit.method_17777()),
                        colorSetting.getValue().toColor(),
                        blockHit.method_17780());
            }
        }
    }

    // Each decodeXor* method XORs every character with the key in its name.
    private static String decodeXor654(String input) {
        StringBuilder result = new StringBuilder();
        // Characters before the folded start index are dropped, and the rest are XORed with one
        // constant key.
        int start = 0x57a1 ^ 0xfffffab2 ^ 0x7833 ^ 0xffffd520;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x1744 ^ 0xffffa7ad ^ 0x18f4 ^ 0xffffae49)));
        }
        return result.toString();
    }

    private static String decodeXor19C(String input) {
        StringBuilder result = new StringBuilder();
        // Same loop shape with its own start and key, and the output becomes the input of
        // decodeXor654.
        int start = 0x57a4 ^ 0xffffbdc8 ^ 0x5f94 ^ 0xffffb5f8;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x4168 ^ 0xffffb15d ^ 0x734e ^ 0xffff82e7)));
        }
        return result.toString();
    }

    private static String decodeXor5C6(String input) {
        StringBuilder result = new StringBuilder();
        int start = 0x6cf ^ 0xffffc313 ^ 0x4af7 ^ 0xffff8f2b;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x7668 ^ 0xffffe328 ^ 0x1d33 ^ 0xffff8db5)));
        }
        return result.toString();
    }

    private static String decodeXor1A6(String input) {
        StringBuilder result = new StringBuilder();
        int start = 0x571b ^ 0xffffb183 ^ 0x1c4d ^ 0xfffffad5;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x7507 ^ 0xffffd8f3 ^ 0x100a ^ 0xffffbc58)));
        }
        return result.toString();
    }

    private static String decodeXor324(String input) {
        StringBuilder result = new StringBuilder();
        // decodeXor324 is the innermost call in every chain, so it sees the literal first.
        int start = 0x74c0 ^ 0xffffb4b1 ^ 0x3b73 ^ 0xfffffb02;
        for (int i = start; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ (0x18a0 ^ 0xffffd26e ^ 0x10ee ^ 0xffffd904)));
        }
        return result.toString();
    }
}
