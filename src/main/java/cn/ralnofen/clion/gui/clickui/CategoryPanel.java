package cn.ralnofen.clion.gui.clickui;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.client.ClickGui;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/** A column of the click GUI: a header naming the category and one {@link ModuleButton} per module in it. */
public class CategoryPanel {
    public static final double WIDTH = 100;
    public static final double HEADER_HEIGHT = 16;

    private final Module.Category category;
    private final List<ModuleButton> buttons = new ArrayList<>();
    private final double x;
    private double y;
    private double height;

    public CategoryPanel(Module.Category category, double x, double y) {
        this.category = category;
        this.x = x;
        this.y = y;
        for (Module module : CLion.moduleManager.getModules(category)) {
            buttons.add(new ModuleButton(module));
        }
    }

    private void layout() {
        double offset = HEADER_HEIGHT;
        for (ModuleButton button : buttons) {
            offset += button.layout(x, y + offset, WIDTH);
        }
        height = offset;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        layout();
        Color background = new Color(0x15, 0x15, 0x15, Math.min(255, ClickGui.getInstance().opacity.getValue() * 5));
        Render2DEngine.drawRoundedRect(context.method_51448(), (float) x, (float) y, (float) WIDTH, (float) height + 2, 4f, background);
        Render2DEngine.drawRoundedRect(context.method_51448(), (float) x, (float) y, (float) WIDTH, (float) HEADER_HEIGHT, 4f, ClickGui.getInstance().getColor(0));
        FontRenderers.getFontAdapterMain().drawString(context.method_51448(), category.getName(), (int) (x + 6), (int) (y + HEADER_HEIGHT / 2 - 3), Color.WHITE.getRGB());
        int index = 1;
        for (ModuleButton button : buttons) {
            button.render(context, mouseX, mouseY, delta, index++);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        layout();
        for (ModuleButton moduleButton : buttons) {
            moduleButton.mouseClicked(mouseX, mouseY, button);
        }
    }

    public boolean keyPressed(int keyCode) {
        boolean taken = false;
        for (ModuleButton button : buttons) {
            if (button.keyPressed(keyCode)) taken = true;
        }
        return taken;
    }

    public void scroll(double amount) {
        y += amount;
    }
}
