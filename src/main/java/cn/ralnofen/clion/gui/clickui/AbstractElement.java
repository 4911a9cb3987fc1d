package cn.ralnofen.clion.gui.clickui;

import cn.ralnofen.clion.setting.Setting;

import net.minecraft.class_332;

/** One setting of a module, drawn as a row below the module in the click GUI. The panel sets its bounds. */
public abstract class AbstractElement {
    protected final Setting setting;

    protected double x, y, width, height;

    protected boolean hovered;

    public AbstractElement(Setting setting) {
        this.setting = setting;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isHovering(mouseX, mouseY);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void keyPressed(int keyCode) {
    }

    public boolean isHovering(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void setBounds(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
