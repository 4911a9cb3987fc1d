/*
 * Draws a horizontal row of item stacks read from a list on the local player's inventory, one icon
 * per non-empty entry, inside a HUD element sized 60 by 25 in the superclass call. Each frame the
 * base rendering runs first, and then the stacks are laid out left to right from the element's
 * position.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.gui.hud.HudElement;

import net.minecraft.class_1799;
import net.minecraft.class_332;

public class ArmorHud extends HudElement {

    private static String NobleSix_is_invincible_2 = "";

    public ArmorHud() {
        // Each label string is built by a chain of five helpers: E runs first on the literal, then
        // D, C, B and A. Each helper XORs every character with its own key, so the order matters
        // only when the keys are undone.
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 60,
                25);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        // Calling the base class first lets its own overlay drawing happen beneath the item icons.
        super.onRenderOverlay(context);
        // Kept as a float because it is advanced in steps of 20 and cast to int only when drawing.
        float armorX = getX();
        for (class_1799 itemStack : mc.field_1724.method_31548().field_7548) {
            // Skipping here also skips the 20-pixel step, so empty slots leave no gaps in the row.
            if (itemStack.method_7960()) {
                continue;
            }
            context.method_51427(itemStack, (int) armorX, (int) getY());
            // Drawn after the icon at the same coordinates, so this overlay sits on top of the
            // item.
            context.method_51431(mc.field_1772, itemStack, (int) armorX, (int) getY());
            // each armor piece is drawn 20 pixels to the right of the previous one
            armorX += 20f;
        }
    }

    /**
     * Output has the same length as the input; XORing the result again with the same key gives
     * back the input.
     */
    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x68e;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x240;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x58d;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x5c2;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }

    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int key = 0x3e5;
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ key));
        }
        return decoded.toString();
    }
}
