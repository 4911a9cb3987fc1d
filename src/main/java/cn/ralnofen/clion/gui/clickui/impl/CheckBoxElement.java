/*
 * A click-GUI toggle for a Boolean setting, drawn as a rounded track, a sliding knob and the
 * setting name. On each render, toggleProgress is eased by lerp toward one of two targets chosen
 * by the current value. The lerp step grows with getFrameTime, so the slide depends on elapsed
 * time rather than frame count. The knob offset is a fixed scale times toggleProgress, and the
 * track takes the ClickGui colour once that offset passes a threshold. A left click on the hovered
 * element writes a Boolean picked from the current one.
 */
package cn.ralnofen.clion.gui.clickui.impl;

import cn.ralnofen.clion.gui.clickui.AbstractElement;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.modules.impl.client.ClickGui;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.math.FrameRateCounter;
import cn.ralnofen.clion.utility.math.MathUtility;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;

import net.minecraft.class_332;

public class CheckBoxElement extends AbstractElement {
    /**
     * Animation state kept between frames. It starts at a fixed value and is changed only in
     * render.
     */
    float toggleProgress = Float.intBitsToFloat(0xc635 ^ 0xecb3 ^ 0x48c0 ^ 0x90b03ca6 ^ (0x8559 ^ 0x1f8512 ^ 0xb9fe ^ 0x90afe755));

    public CheckBoxElement(Setting setting) {
        super(setting);
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float partialTicks) {
        super.render(context, mouseX, mouseY, partialTicks);
        // The value must be a Boolean: the cast throws on any other type, and unboxing a null
        // value throws NullPointerException.
        toggleProgress = lerp(toggleProgress, (Boolean) setting.getValue() ? Float.intBitsToFloat(0x7828a ^ 0x7a80a ^ 0x53fd ^ 0x2a5b8ff0 ^ (0x7c523 ^ 0x7f57d ^ 0x42be ^ 0x15db846d)) : Float.intBitsToFloat(0x195ee ^ 0x691d ^ 0x19ef8 ^ 0xd0ba90ae ^ (0x8bb ^ 0x1ae3f ^ 0x1eb92 ^ 0xd0babfb3)), Float.intBitsToFloat(0x1d9b ^ 0x32cc9 ^ 0xa4f4 ^ 0xb445b567 ^ (0x6ce1 ^ 0x3a422 ^ 0x216a ^ 0xf535c968)));
        // toggleProgress moves toward its target a little per frame, so the knob slides over
        // several renders instead of jumping.
        double offset = Float.intBitsToFloat(0x81e4 ^ 0x580d ^ 0xb3a0 ^ 0x9b852dde ^ (0x186b ^ 0xab4e ^ 0xef68 ^ 0xdb651bda)) * toggleProgress;
        Color activeColor = ClickGui.getInstance().getColor(0x39f3 ^ 0xffffd46f ^ 0x22e4 ^ 0xffffcf78);
        // The track is placed from x + width minus a fixed inset. Its colour is the ClickGui
        // accent at index shown once offset exceeds a fixed threshold, and a fixed colour
        // otherwise.
        Render2DEngine.drawRoundedRect(context.method_51448(), (float) (x + width - Double.longBitsToDouble(0x71d5b4f10ce3c462L ^ 0x31e0b4f10ce3c462L)), (float) (y + height / Double.longBitsToDouble(0xf8dfa03eafb93eeaL ^ 0xb8dfa03eafb93eeaL) - Double.longBitsToDouble(0xf959aff3915c8feL ^ 0x4f859aff3915c8feL)), Float.intBitsToFloat(0xa844 ^ 0x4d2e ^ 0xc975 ^ 0x4f621eef ^ (0xbcc1 ^ 0x39d01 ^ 0xf02b ^ 0xe11e31b)), Float.intBitsToFloat(0x6a4d ^ 0x77e0f ^ 0x7e15f ^ 0x8e935f5c ^ (0x5250 ^ 0x38de ^ 0x57ba ^ 0xcf939775)), Float.intBitsToFloat(0xf2f0 ^ 0x54c6 ^ 0xc196 ^ 0x7f162b64 ^ (0x343 ^ 0x4b5c ^ 0x34d1 ^ 0x3f96300a)), offset > Double.longBitsToDouble(0x49a9207cca4842e6L ^ 0x9b9207cca4842e6L) ? activeColor : new Color(0x1ba2f ^ 0x5e57 ^ 0x1dd69 ^ 0xffb288a0));
        // The knob is drawn after the track so it sits on top. It uses the track's base x shifted
        // by offset.
        Render2DEngine.drawRoundedRect(context.method_51448(), (float) (x + width - Double.longBitsToDouble(0x947b47b40aa48adeL ^ 0xd44f47b40aa48adeL) + offset), (float) (y + height / Double.longBitsToDouble(0x2142dabfd935fd1L ^ 0x42142dabfd935fd1L) - Double.longBitsToDouble(0x1fec20cd54b0a7e6L ^ 0x5fe420cd54b0a7e6L)), Float.intBitsToFloat(0x79ad6 ^ 0x7577a ^ 0x4aa8 ^ 0x1bbb5782 ^ (0x7c444 ^ 0x74b23 ^ 0x2216 ^ 0x5b7b7df7)), Float.intBitsToFloat(0x192d6 ^ 0x197ab ^ 0x609f ^ 0x420a9676 ^ (0x1e3c4 ^ 0x1b858 ^ 0x33a4 ^ 0x2ca9bac)), Float.intBitsToFloat(0xcf40 ^ 0xb826 ^ 0x3202 ^ 0x873720f6 ^ (0xf102 ^ 0x34ae ^ 0xf312 ^ 0xc777532c)), new Color(0xffffd996 ^ 0xffffa01a ^ 0x40c6 ^ 0xffffc6b5));
        // The label sits at a fixed inset from x, with an extra integer nudge added after the int
        // cast of the vertical position.
        FontRenderers.fontAdapterMain.drawString(context.method_51448(), setting.getName(), (int) (x + Double.longBitsToDouble(0xdac7612a0a6262d8L ^ 0x9adf612a0a6262d8L)), (int) (y + height / Double.longBitsToDouble(0xfd192c1449df73c1L ^ 0xbd192c1449df73c1L) - Double.longBitsToDouble(0xf2e00e9f4c475b28L ^ 0xb2e80e9f4c475b28L)) + (0x5f94 ^ 0xffffc588 ^ 0x469c ^ 0xffffdc82), new Color(0xfffff08a ^ 0xffff88a7 ^ 0x2a8b ^ 0xffffad59).getRGB());
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (hovered && button == 0) {
            // This assumes a Boolean value. The new value is one of two fixed booleans, chosen by
            // the negated current value.
            setting.setValue(!(Boolean) setting.getValue() ? (0x28ec ^ 0xffffd9cd ^ 0x4c07 ^ 0xffffbd27) != 0 : (0x61f0 ^ 0xffff8c84 ^ 0x6ced ^ 0xffff8199) != 0);
        }
    }

    /**
     * Returns a constant divided by the current frame rate, so the result shrinks as the frame
     * rate rises. A zero or negative rate skips the division and returns a fixed constant.
     */
    public static double getFrameTime() {// 获取每帧时间
        return FrameRateCounter.INSTANCE.getFrameRate() > 0 ? Double.longBitsToDouble(0x8a7c2e5188ca8e5dL ^ 0xb58c2e5188ca8e5dL) / (FrameRateCounter.INSTANCE.getFrameRate()) : Double.longBitsToDouble(0xf0d15e153d43b9d3L ^ 0xcf215e153d43b9d3L);
    }

    // 与帧率无关的插值，从 a 逐步过渡到 b
    public static float lerp(float a, float b, float f) {
        // The weight t is getFrameTime() * f clamped to a fixed range, computed twice the same
        // way. The result is a weighted by a constant minus t, plus b weighted by t, so a larger f
        // or a lower frame rate moves further toward b per call.
        return (a * (Float.intBitsToFloat(0x1ecaa ^ 0x1d82a ^ 0x55a9 ^ 0x389e8792 ^ (0x1aed2 ^ 0x18039 ^ 0x6987 ^ 0x71ea1d7)) - MathUtility.clampFloat((float) (getFrameTime() * f), Float.intBitsToFloat(0x6ddc ^ 0x1e5f7 ^ 0xc33 ^ 0xd91a8d71 ^ (0x64e4 ^ 0x1ca21 ^ 0x627a ^ 0xd91ac5d6)), Float.intBitsToFloat(0x496a ^ 0x3938d ^ 0x1397 ^ 0xea41c4dc ^ (0x508a ^ 0x39a02 ^ 0x7f2c ^ 0xd5c1b808))))) + (b * MathUtility.clampFloat((float) (getFrameTime() * f), Float.intBitsToFloat(0x7fd3 ^ 0x9110 ^ 0x37c8 ^ 0xe10d7d7e ^ (0x5b22 ^ 0xee48 ^ 0x28f4 ^ 0xe10d39eb)), Float.intBitsToFloat(0x7d0b ^ 0x3848e ^ 0x522f ^ 0x148da114 ^ (0x3ac9 ^ 0x716d ^ 0x40f5 ^ 0x2b0e01ef))));
    }
}
