package cn.ralnofen.clion.gui.clickui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ClickUI extends class_437 {
    private static ClickUI clickGui;

    public ClickUI() {
        super(class_2561.method_30163("ClickUI"));
    }

    public static class_437 getClickGui() {
        if (clickGui == null) {
            clickGui = new ClickUI();
        }
        return clickGui;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
