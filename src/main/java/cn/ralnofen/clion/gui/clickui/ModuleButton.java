package cn.ralnofen.clion.gui.clickui;

import cn.ralnofen.clion.gui.clickui.impl.BindElement;
import cn.ralnofen.clion.gui.clickui.impl.CheckBoxElement;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.client.ClickGui;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Bind;
import cn.ralnofen.clion.utility.render.Render2DEngine;
import cn.ralnofen.clion.utility.render.animation.DecelerateAnimation;
import cn.ralnofen.clion.utility.render.animation.Direction;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/**
 * One module's row in a category panel: a left click toggles the module, a right click opens or closes its settings,
 * which slide open below the row (Bind settings as {@link BindElement}, Boolean ones as {@link CheckBoxElement}).
 */
public class ModuleButton {
    public static final double HEIGHT = 15;
    public static final double ELEMENT_HEIGHT = 15;
    private static final int OPEN_MILLIS = 200;

    private final Module module;
    private final List<AbstractElement> elements = new ArrayList<>();
    private DecelerateAnimation openAnimation;
    private boolean open;

    private double x, y, width;

    public ModuleButton(Module module) {
        this.module = module;
        for (Setting<?> setting : module.getSettings()) {
            if (setting.getValue() instanceof Bind) {
                elements.add(new BindElement(setting));
            } else if (setting.getValue() instanceof Boolean) {
                elements.add(new CheckBoxElement(setting));
            }
        }
    }

    /** Places the row at (x, y) and its shown settings below it; returns the height taken, settings included. */
    public double layout(double x, double y, double width) {
        this.x = x;
        this.y = y;
        this.width = width;
        double shown = getOpenHeight();
        double offset = HEIGHT;
        for (AbstractElement element : getVisibleElements()) {
            element.setBounds(x, y + offset, width, ELEMENT_HEIGHT);
            offset += ELEMENT_HEIGHT;
        }
        return HEIGHT + shown;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta, int index) {
        if (module.isEnabled()) {
            Render2DEngine.drawRoundedRect(context.method_51448(), (float) x + 2, (float) y + 1, (float) width - 4, (float) HEIGHT - 2, 3f, ClickGui.getInstance().getColor(index));
        }
        int textColor = module.isEnabled() ? Color.WHITE.getRGB() : new Color(0xFFB2B2B1).getRGB();
        FontRenderers.getFontAdapterMain().drawString(context.method_51448(), module.getLabel(), (int) (x + 6), (int) (y + HEIGHT / 2 - 3), textColor);
        if (!elements.isEmpty()) {
            FontRenderers.getFontAdapterMain().drawString(context.method_51448(), open ? "-" : "+", (int) (x + width - 10), (int) (y + HEIGHT / 2 - 3), textColor);
        }
        for (AbstractElement element : getShownElements()) {
            element.render(context, mouseX, mouseY, delta);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + HEIGHT) {
            if (button == 0) {
                module.toggle();
            } else if (button == 1 && !elements.isEmpty()) {
                setOpen(!open);
            }
            return;
        }
        for (AbstractElement element : getShownElements()) {
            element.hovered = element.isHovering(mouseX, mouseY);
            element.mouseClicked(mouseX, mouseY, button);
        }
    }

    /** Hands a key to the shown settings; true when one of them was waiting for it (a bind being set). */
    public boolean keyPressed(int keyCode) {
        boolean taken = false;
        for (AbstractElement element : getShownElements()) {
            if (element instanceof BindElement bindElement && bindElement.listening) taken = true;
            element.keyPressed(keyCode);
        }
        return taken;
    }

    private void setOpen(boolean open) {
        this.open = open;
        if (openAnimation == null) {
            openAnimation = new DecelerateAnimation(OPEN_MILLIS, 1.0);
        }
        openAnimation.setDirection(open ? Direction.FORWARDS : Direction.BACKWARDS);
    }

    private List<AbstractElement> getVisibleElements() {
        List<AbstractElement> visible = new ArrayList<>();
        for (AbstractElement element : elements) {
            if (element.setting.isVisible()) visible.add(element);
        }
        return visible;
    }

    /** The settings uncovered so far by the opening animation, whole rows only. */
    private List<AbstractElement> getShownElements() {
        List<AbstractElement> shown = new ArrayList<>();
        double openHeight = getOpenHeight();
        for (AbstractElement element : getVisibleElements()) {
            if (element.y + element.height - y - HEIGHT <= openHeight + 0.01) shown.add(element);
        }
        return shown;
    }

    private double getOpenHeight() {
        if (openAnimation == null) return 0;
        return openAnimation.getAnimationValue() * getVisibleElements().size() * ELEMENT_HEIGHT;
    }
}
