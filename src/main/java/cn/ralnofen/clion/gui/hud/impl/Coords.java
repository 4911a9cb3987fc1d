/*
 * Draws the player's block coordinates, followed by the same X and Z scaled by 1/8 or by 8, as one
 * colored string at the element's position. isOverworld compares the current world's identifier
 * path with a fixed string and picks both the ratio and the string's layout. With no world loaded
 * it returns false, so the 8x ratio is used.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.impl.client.HudEditor;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_332;

public class Coords extends HudElement {

    private static int reservedFlag = 0;

    public Coords() {
        // The labels come from the same five-step XOR chain as in ArmorHud, but with different
        // keys, so helpers cannot be swapped between the two classes.
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 100, 10);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        super.onRenderOverlay(context);
        // The int cast truncates toward zero, so -3.7 shows as -3 rather than the block index -4.
        int x = (int) mc.field_1724.method_23317();
        int y = (int) mc.field_1724.method_23318();
        int z = (int) mc.field_1724.method_23321();
        // ratio between the coordinate systems of the two dimensions
        float multiplier = isOverworld() ? 0.125f : 8f;
        // Scaled from the raw double, not from the truncated x. For example, 100.9 gives 12 in the
        // overworld (100.9 × 0.125 = 12.61) and 807 elsewhere (100.9 × 8 = 807.2).
        int localX = (int) (mc.field_1724.method_23317() * multiplier);
        int localZ = (int) (mc.field_1724.method_23321() * multiplier);
        // The two branches build the same sequence. Only the tail differs: the true branch adds
        // one more field_1070 code after the last field_1068.
        String coords = "" + class_124.field_1070 + (isOverworld() ? x + "" + y + "" + z +
                class_124.field_1068 + "" + class_124.field_1070 + localX + "" + localZ + class_124.field_1068 + "" + class_124.field_1070 : x + "" +
                y + "" + z + class_124.field_1068 + "" + class_124.field_1070 + localX + "" + localZ + class_124.field_1068 + "");
        // The color is fetched again on every frame, so changes made in HudEditor show up at once.
        FontRenderers.getFontAdapterShadow().drawString(context.method_51448(), coords, getX(), getY(), HudEditor.getColor(1).getRGB(), false);
    }

    public boolean isOverworld() {
        // Without this check, the method call on the next line would throw when no world is
        // loaded.
        if (mc.field_1687 == null) return false;
        // Objects.equals tolerates a null path and returns false instead of throwing.
        return Objects.equals(mc.field_1687.method_27983().method_29177().method_12832(), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
    }

    /**
     * Uses the same per-character XOR scheme as the other four helpers, differing only in its key.
     */
    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x22e;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x7f4;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x539;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x206;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x127;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }
}
