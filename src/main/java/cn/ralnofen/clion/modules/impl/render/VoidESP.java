/*
 * Outlines positions on the world's bottom layer near the player that are not bedrock.
 * findVoidBlocks scans a cube around the player, sized by rangeSetting, and returns a fresh list.
 * onUpdate and onSettingsChanged store that list in voidBlocks, and onWorldRender draws one
 * outline per stored position on each render pass. markAbove moves each outline to the position
 * from method_10084, and colorSetting supplies its colour.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4587;

public class VoidESP
        extends Module {
    /**
     * java.awt.Color(int, boolean) with true reads the top byte of the int as alpha. With false it
     * forces the colour opaque.
     */
    public final Setting<ColorSetting> colorSetting = new Setting<>(xorDecodeF(xorDecodeG(xorDecodeH(xorDecodeI(xorDecodeJ("")))))
            , new ColorSetting(new Color(0xfffa9c1 ^ 0xfff3e58 ^ 0x1eaa ^ 0xd7ff2f33, (0x66f1 ^ 0xffff9819 ^ 0x2260 ^ 0xffffdc89) != 0)));

    /**
     * Each of the three floats is built from a raw IEEE-754 bit pattern through
     * Float.intBitsToFloat. findVoidBlocks uses the setting's value as the half-width of its scan
     * cube on all three axes.
     */
    public Setting<Float> rangeSetting = new Setting<>(xorDecodeF(xorDecodeG(xorDecodeH(xorDecodeI(xorDecodeJ("")))))
            , Float.intBitsToFloat(0x6a43 ^ 0x7beb5 ^ 0x7dc90 ^ 0x920bb299 ^ (0x5627 ^ 0x83b3 ^ 0x1256 ^ 0xd2cb7d3d))
            , Float.intBitsToFloat(0x84ef ^ 0x34f8 ^ 0x8c7f ^ 0xc33e5bf6 ^ (0xc779 ^ 0x68a8 ^ 0xd9b0 ^ 0x837e11ff))
            , Float.intBitsToFloat(0x411a ^ 0x1e600 ^ 0x1ee0 ^ 0xc12abc1c ^ (0x647d ^ 0x1b13c ^ 0x2782 ^ 0x80aaf725)));

    public Setting<Boolean> markAbove = new Setting<>(xorDecodeF(xorDecodeG(xorDecodeH(xorDecodeI(xorDecodeJ("")))))
            , (0x5aea ^ 0xffffe988 ^ 0x6ab ^ 0xffffb5c9) != 0);

    /**
     * This list is only ever replaced by assignment, never changed in place, so onWorldRender
     * always iterates a list that findVoidBlocks built in full.
     */
    private List<class_2338> voidBlocks = new ArrayList<>();
    private static int versionNote;

    public VoidESP() {
        super(xorDecodeF(xorDecodeG(xorDecodeH(xorDecodeI(xorDecodeJ("")))))
                , Category.RENDER);
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        for (class_2338 pos : this.voidBlocks) {
            // Each class_238 is built from a single position, so one block-sized outline is drawn
            // per cached entry. The line width comes from a float bit pattern.
            Render3DEngine.drawBoxOutline(this.markAbove.getValue() != false ? new class_238(pos.method_10084()) : new class_238(pos), this.colorSetting.getValue().toColor(), Float.intBitsToFloat(0xfe179 ^ 0xf91f2 ^ 0x1aa5 ^ 0x4547a8c0 ^ (0xfcde3 ^ 0x7569 ^ 0xff68b ^ 0x5478cef)));
        }
    }

    // Collects positions at the world's bottom layer, within range, that are not bedrock.
    public List<class_2338> findVoidBlocks() {
        ArrayList<class_2338> voidBlocks = new ArrayList<class_2338>();
        // The int cast truncates toward zero. For example, a player at x -3.5 with range 2 gives
        // -5.5, so the scan starts at -5. Because the test is x < -1.5, it stops after -2.
        int x = (int) (mc.field_1724.method_23317() - (double) this.rangeSetting.getValue().floatValue());
        while ((double) x < mc.field_1724.method_23317() + (double) this.rangeSetting.getValue().floatValue()) {
            // The scan walks the full vertical span even though only one height is kept. A range
            // of 5 visits about 1,000 positions, and at most about 100 of them can qualify.
            int y = (int) (mc.field_1724.method_23318() - (double) this.rangeSetting.getValue().floatValue());
            while ((double) y < mc.field_1724.method_23318() + (double) this.rangeSetting.getValue().floatValue()) {
                int z = (int) (mc.field_1724.method_23321() - (double) this.rangeSetting.getValue().floatValue());
                while ((double) z < mc.field_1724.method_23321() + (double) this.rangeSetting.getValue().floatValue()) {
                    class_2338 pos = class_2338.method_49637(x, y, z);
                    // The height test comes first, so the block state is looked up only for
                    // bottom-layer positions. Air and any other block except bedrock both count as
                    // a match.
                    if (pos.method_10264() == mc.field_1687.method_31607() && mc.field_1687.method_8320(pos).method_26204() != class_2246.field_9987) {
                        voidBlocks.add(pos);
                    }
                    ++z;
                }
                ++y;
            }
            ++x;
        }
        return voidBlocks;
    }

    @Override
    public void onUpdate() {
        // Rescans on every update tick, so the outlines follow the player as they move.
        this.voidBlocks = this.findVoidBlocks();
    }

    @Override
    public void onSettingsChanged() {
        // Rescanning here lets a new range apply at once instead of waiting for the next update.
        this.voidBlocks = this.findVoidBlocks();
    }

    // Each decoder XORs every character with its own fixed key.
    private static String xorDecodeF(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x24d ^ 0xffffe47b ^ 0x2bca ^ 0xffffcc51;
        for (int i = 0x4d8d ^ 0xffff8472 ^ 0x75e8 ^ 0xffffbc17; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeG(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x175a ^ 0xffffe561 ^ 0x6b35 ^ 0xffff9b37;
        for (int i = 0x5174 ^ 0xffffccfc ^ 0x7286 ^ 0xffffef0e; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeH(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x7aae ^ 0xffffb0da ^ 0x6d78 ^ 0xffffa032;
        for (int i = 0x645b ^ 0xffffbffe ^ 0x7b13 ^ 0xffffa0b6; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeI(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x7336 ^ 0xfffffb42 ^ 0x6531 ^ 0xffffeaa8;
        for (int i = 0x3064 ^ 0xffffb6b0 ^ 0x152 ^ 0xffff8786; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeJ(String s) {
        StringBuilder result = new StringBuilder();
        // As in Tooltips, the char cast drops key bits above bit 15, and a second application with
        // the same key undoes the first.
        int key = 0x703a ^ 0xffffaf7a ^ 0x5eee ^ 0xffff87e2;
        for (int i = 0x3c9f ^ 0xffffdac4 ^ 0x5ce ^ 0xffffe395; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

}
