package cn.ralnofen.clion.gui.clickui;

import cn.ralnofen.clion.modules.Module;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * The click GUI screen: one {@link CategoryPanel} per module category side by side. A left click on a module toggles
 * it, a right click shows its settings; key presses go to the settings (a bind being set takes the key), and the
 * wheel scrolls the panels. The ClickGui module opens it and turns itself off once it is closed.
 */
public class ClickUI extends class_437 {
    private static ClickUI clickGui;

    private static final double PANEL_GAP = 5;
    private static final double SCROLL_STEP = 10;

    private final List<CategoryPanel> panels = new ArrayList<>();

    public ClickUI() {
        super(class_2561.method_30163("ClickUI"));
        double x = PANEL_GAP;
        for (Module.Category category : Module.Category.values()) {
            panels.add(new CategoryPanel(category, x, 20));
            x += CategoryPanel.WIDTH + PANEL_GAP;
        }
    }

    public static class_437 getClickGui() {
        if (clickGui == null) {
            clickGui = new ClickUI();
        }
        return clickGui;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (CategoryPanel panel : panels) {
            panel.render(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (CategoryPanel panel : panels) {
            panel.mouseClicked((int) mouseX, (int) mouseY, button);
        }
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        boolean taken = false;
        for (CategoryPanel panel : panels) {
            if (panel.keyPressed(keyCode)) taken = true;
        }
        return taken || super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        for (CategoryPanel panel : panels) {
            panel.scroll(amount * SCROLL_STEP);
        }
        return true;
    }

}
