/*
 * Draws a HUD list of modules, one 9-pixel row each, taking modules from
 * CLion.moduleManager.modules in list order and leaving out any that isHidden rejects. Each frame
 * onRenderOverlay first counts rows to size the element. In NORMAL mode it then makes a first pass
 * that draws only the optional rounded backgrounds, so they sit under every row. A second pass
 * draws each row's bars and text. Both passes use the same row offsets and the same colour rule,
 * so a row's background and its bars match in colour. Rows extend rightwards from getX(), or
 * leftwards when the element lies past half of mc.method_22683().method_4486().
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;

import net.minecraft.class_124;
import net.minecraft.class_332;

public class ModuleList extends HudElement {
    /**
     * Picks the row style: NORMAL fills with accentColor, adds a side strip in the row colour and
     * colours the text; OUTLINE fills with the row colour, adds an outlineColor bar and draws
     * white text.
     */
    private final Setting<Mode> mode = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
        , Mode.NORMAL);
    private final Setting<ColorSetting> primaryColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
        , new ColorSetting(0x8800FF00));
    /**
     * Used by the gradient colour and by the animated per-row step (20 - size) / 200, so a value
     * of 20 gives every row the same animated colour and 1 gives the largest step.
     */
    private final Setting<Float> gradientSize = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), 10.0f, 1.0f, 20.0f);
    /**
     * Passed only to Render2DEngine.getGradientColor, so it has no effect in ANIMATED mode.
     */
    private final Setting<Float> gradientSpeed = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
        , 0.5f, 0.1f, 1.0f);
    /**
     * Corner radius of the rounded background boxes; it has no effect while shadowEnabled is off.
     */
    private final Setting<Integer> cornerRadius = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), 30, 1, 50);
    /**
     * When on, each row gets a rounded box starting 3 pixels left of its text fill and 4 pixels
     * wider than the text width.
     */
    private final Setting<Boolean> shadowEnabled = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), false);
    private final Setting<cMode> colorMode = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
        , cMode.GRADIENT);
    /**
     * Together with hideMiscCategory, read by isHidden on every frame, so toggling either one
     * changes the row count and height at once.
     */
    private final Setting<Boolean> hideRenderCategory = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
        , true);
    private final Setting<Boolean> hideMiscCategory = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), true);
    /**
     * Second end of the ANIMATED interpolation; primaryColor is the first.
     */
    private final Setting<ColorSetting> secondaryColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))),
        new ColorSetting(0x0E230739));
    /**
     * Fill behind the text in NORMAL mode only.
     */
    private final Setting<ColorSetting> accentColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))),
        new ColorSetting(0xFF000000));
    /**
     * Colour of the thin side bar in OUTLINE mode only.
     */
    private final Setting<ColorSetting> outlineColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))),
        new ColorSetting(0xFF000000));


    public ModuleList() {
        super(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
            , 50, 30);
    }

    // Set when the element sits in the right half of the screen; entries then grow leftwards
    boolean rightAligned;

    @Override
    public void onRenderOverlay(class_332 context) {
        // Lets HudElement do its own overlay work before the rows are laid out against getX() and
        // getY().
        super.onRenderOverlay(context);

        // Recomputed each frame, so dragging the element across the midpoint flips the layout
        // immediately.
        rightAligned = getX() > mc.method_22683().method_4486() / 2;

        // yOffset drives the second pass and y drives the NORMAL background pass; both step by 9
        // per shown module, so the same module gets the same offset in each.
        int yOffset = 0;
        int y = 0;
        int height = 0;

        // Counts rows with the same isHidden test the drawing loops use, so the height matches
        // what is drawn; for example, 5 shown modules give 45.
        for (int k = 0; k < CLion.moduleManager.modules.size(); k++) {
            Module module = CLion.moduleManager.modules.get(k);
            if (isHidden(module)) continue;
            height += 9;
        }
        // Sets the height before drawing; the count is also the span the gradient colour is spread
        // over.
        setHeight(height);
        // Only NORMAL gets this separate background pass; OUTLINE draws its backgrounds inline in
        // the second loop.
        if (mode.getValue() == Mode.NORMAL) {
            for (int i = 0; i < CLion.moduleManager.modules.size(); i++) {
                Module module = CLion.moduleManager.modules.get(i);
                if (isHidden(module)) continue;
                Color color = null;
                if (colorMode.getValue() == cMode.GRADIENT) {
                    // The colour depends on the row offset within the total height, so rows form a
                    // gradient down the list.
                    color = Render2DEngine.getGradientColor(y, height, gradientSpeed.getValue(), gradientSize.getValue());
                } else if (colorMode.getValue() == cMode.ANIMATED) {
                    // The time term grows by 1 every second (milliseconds / 10 / 100), and each
                    // row adds an offset; with gradientSize 10 the row at y 9 adds 9 * 0.05 =
                    // 0.45.
                    color = Render2DEngine.interpolateColor(
                        primaryColor.getValue().toColor(),
                        secondaryColor.getValue().toColor(),
                        Math.abs(System.currentTimeMillis() / 10) / (double) 100 + y * ((20f - gradientSize.getValue()) / 200f)
                    );
                } else {
                    color = new Color(primaryColor.getValue().getCurrentRgb()).darker();
                }
                if (!rightAligned) {
                    // Width is the font width of the drawn text plus 3, truncated to int; a text
                    // width of 40.6 gives 43.
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
                        ))) + 3f);

                    if (shadowEnabled.getValue()) {
                        // Left-aligned, the box spans from getX() - 3 to getX() - 3 + width + 4,
                        // which covers the text fill and the strip left of it.
                        Render2DEngine.drawRoundedRect(context.method_51448(), getX() - 3, getY() + y - 1, width + 4, 9, cornerRadius.getValue(), color);
                    }
                }
                if (rightAligned) {
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
                        ))) + 3f);


                    if (shadowEnabled.getValue()) {
                        // Right-aligned, the box ends at getX() + 1, so the rows grow leftwards
                        // from the element's x.
                        Render2DEngine.drawRoundedRect(context.method_51448(), getX() - width - 3, getY() + y - 1, width + 4, 9, cornerRadius.getValue(), color);
                    }
                }

                y += 9;
            }

        }
        // Main pass, run in both modes; it recomputes the colour so rows match the background
        // pass.
        for (int j = 0; j < CLion.moduleManager.modules.size(); j++) {
            Module module = CLion.moduleManager.modules.get(j);
            if (isHidden(module)) continue;
            Color color = null;
            if (colorMode.getValue() == cMode.GRADIENT) {
                color = Render2DEngine.getGradientColor(yOffset, height, gradientSpeed.getValue(), gradientSize.getValue());
            } else if (colorMode.getValue() == cMode.ANIMATED) {
                color = Render2DEngine.interpolateColor(
                    primaryColor.getValue().toColor(),
                    secondaryColor.getValue().toColor(),
                    Math.abs(System.currentTimeMillis() / 10) / (double) 100 + yOffset * ((20f - gradientSize.getValue()) / 200f)
                );
            } else {
                color = new Color(primaryColor.getValue().getCurrentRgb()).darker();
            }
            // The per-row width is recomputed in each branch from the same text, so the fill
            // always fits the string that is drawn.
            if (mode.getValue() == Mode.OUTLINE) {


                if (!rightAligned) {
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))
                    )) + 3f);

                    if (shadowEnabled.getValue()) {
                        // OUTLINE draws its rounded box here, before the fill, so the fill covers
                        // its middle.
                        Render2DEngine.drawRoundedRect(context.method_51448(), getX() - 3, getY() + yOffset - 1, width + 4, 9, cornerRadius.getValue(), color);
                    }
                    // The text fill in the row colour is width + 1 wide, starting at getX().
                    Render2DEngine.drawRect(context.method_51448(), getX(), getY() + yOffset, width + 1, 9, color);

                    // One-pixel bar at getX() - 2, left of the fill.
                    Render2DEngine.drawRect(context.method_51448(), getX() - 2, getY() + yOffset, 1, 9, outlineColor.getValue().toColor());

                    // The text starts 3 pixels in and 2 pixels down and is drawn in white so it
                    // stays readable over the coloured fill.
                    FontRenderers.fontAdapterShadow.drawString(context.method_51448(), module.getName() + class_124.field_1080 + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
                        , getX() + 3, getY() + 2 + yOffset, Color.white.getRGB(), false);

                }
                if (rightAligned) {
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
                        ))) + 3f);


                        if (shadowEnabled.getValue()) {
                            Render2DEngine.drawRoundedRect(context.method_51448(), getX() - width - 3, getY() + yOffset - 1, width + 4, 9, cornerRadius.getValue(), color);
                        }
                        // Right-aligned fill from getX() - width to getX() + 1; with width 43 it
                        // covers x - 43 to x + 1.
                        Render2DEngine.drawRect(context.method_51448(), getX() - width, getY() + yOffset, width + 1, 9, color);
                        // The bar sits just right of the fill and is 4 pixels wide, not 1 as on
                        // the left side.
                        Render2DEngine.drawRect(context.method_51448(), getX() + 1, getY() + yOffset, 4, 9, outlineColor.getValue().toColor());

                        // The text starts 2 pixels inside the fill's left edge, so it ends near
                        // getX().
                        FontRenderers.fontAdapterShadow.drawString(context.method_51448(), module.getName() + class_124.field_1080 + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))), getX() - width + 2, getY() + 2 + yOffset, Color.white.getRGB(), false);
                    }

            } else {

                if (!rightAligned) {
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))
                    )) + 3f);

                    // Drawn one pixel higher than the OUTLINE fill, so the rows touch edge to
                    // edge.
                    Render2DEngine.drawRect(context.method_51448(), getX(), getY() + yOffset - 1, width + 1, 9, accentColor.getValue().toColor());
                    // Strip 2 wide and 8 tall left of the fill, in the row colour.
                    Render2DEngine.drawRect(context.method_51448(), getX() - 2, getY() + yOffset, 2, 8, color);

                    // In NORMAL the text itself takes the row colour, since the fill is
                    // accentColor.
                    FontRenderers.fontAdapterShadow.drawString(context.method_51448(), module.getName() + class_124.field_1080 + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))), getX() + 3, getY() + 2 + yOffset, color.getRGB(), false);

                }
                if (rightAligned) {
                    int width = (int) (FontRenderers.fontAdapterShadow.getStringWidth(module.getName() + class_124.field_1080
                        + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
                        ))) + 3f);


                    // Mirrors the left-aligned fill and ends at getX() + 1.
                    Render2DEngine.drawRect(context.method_51448(), getX() - width, getY() + yOffset - 1, width + 1, 9, accentColor.getValue().toColor());
                    // On this side the strip is 9 tall, not 8.
                    Render2DEngine.drawRect(context.method_51448(), getX() + 1, getY() + yOffset, 2, 9, color);

                    FontRenderers.fontAdapterShadow.drawString(context.method_51448(), module.getName() + class_124.field_1080 + (module.getSuffix() != null ? class_124.field_1068 + "" + module.getSuffix() + class_124.field_1080 + "" : (xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))), getX() - width + 2, getY() + 2 + yOffset, color.getRGB(), false);
                }
            }

            // Advances only for shown modules, so hidden modules leave no gaps.
            yOffset += 9;
        }
    }

    /** Modules the list leaves out: invisible ones, and the render and misc categories when hidden. */
    private boolean isHidden(Module module) {
        // Visibility is checked first; the category tests apply only while their settings are on.
        return !module.isVisible() || (hideRenderCategory.getValue() && module.getCategory() == Module.Category.RENDER)
            || (hideMiscCategory.getValue() && module.getCategory() == Module.Category.MISC);
    }

    // Each decoder XORs every character with its own fixed key
    private static String xorDecodeFirst(String input) {
        // Applying the same XOR twice undoes it, so each decoder is its own inverse, and the
        // nested calls act as one XOR of the five keys combined.
        int key = 0x705;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeSecond(String input) {
        int key = 0x1B5;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeThird(String input) {
        int key = 0x7FC;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFourth(String input) {
        int key = 0x455;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFifth(String input) {
        int key = 0x568;

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ key));
        }
        return result.toString();
    }


    /**
     * Read by onRenderOverlay on every frame; any value other than OUTLINE takes the NORMAL
     * drawing path.
     */
    public enum Mode {
        NORMAL, OUTLINE,
    }

    /**
     * ANIMATED blends primaryColor and secondaryColor over time; GRADIENT takes its colour from
     * Render2DEngine.getGradientColor.
     */
    public enum cMode {
        ANIMATED, GRADIENT
    }
}
