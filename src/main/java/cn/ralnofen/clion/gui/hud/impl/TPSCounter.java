/*
 * Draws the value of CLion.serverManager.getTPS() as text at the element's position, using
 * HudEditor's first colour.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.impl.client.HudEditor;

import net.minecraft.class_124;
import net.minecraft.class_332;

public class TPSCounter extends HudElement {
    public TPSCounter() {
        super("", "", 50, 10);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        super.onRenderOverlay(context);

        String text = "" + class_124.field_1068 + CLion.serverManager.getTPS();

        // The last argument is false here, while Speedometer passes true, so these two HUD
        // elements differ in that flag.
        FontRenderers.getFontAdapterShadow().drawString(context.method_51448(), text, getX(), getY(), HudEditor.getColor(1).getRGB(), false);
    }
}
