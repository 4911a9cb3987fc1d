package cn.ralnofen.clion.gui.hud;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.client.HudEditor;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * An empty screen over the HUD: while it is open, HUD elements can be dragged with the mouse
 * (each element does its own dragging). Closing it turns the HUD editor module off.
 */
public class HudEditorGui extends class_437 {

    private boolean removed;

    public HudEditorGui() {
        super(class_2561.method_30163("HudEditor"));
    }

    /** shouldPause: the game keeps running under the editor */
    @Override
    public boolean method_25421() {
        return false;
    }

    /** True once the screen has been closed or replaced. */
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public void method_25432() {
        removed = true;
        HudEditor hudEditor = CLion.moduleManager.getModule(HudEditor.class);
        if (hudEditor != null) {
            hudEditor.disable();
        }
    }
}
