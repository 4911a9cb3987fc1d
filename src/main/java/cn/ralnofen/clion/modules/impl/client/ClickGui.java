/*
 * Holds the client's click GUI module: its colour settings, opacity and toggles, a shared static
 * instance, and a getColor method that turns the selected colour mode into a Color for a given
 * index. Enabling the module hands the ClickUI screen to mc.method_1507. Each render call disables
 * the module once mc.field_1755 no longer holds a ClickUI, so opening and closing the screen stay
 * paired with the module state. Setting labels and the module's names are built by passing a
 * string through five nested character-XOR helpers, innermost first.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.gui.clickui.ClickUI;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;

public class ClickGui extends Module {
    /**
     * Static initialisation constructs one module, but the constructor stores this itself, so any
     * later construction replaces the shared instance instead of adding a second one.
     */
    private static ClickGui instance = new ClickGui();
    private Setting<colorModeEn> colorMode = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), colorModeEn.DEFAULT);
    public final Setting<ColorSetting> color = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), new ColorSetting(0x653b ^ 0x5363 ^ 0x2cae ^ 0xff958f63));
    public final Setting<ColorSetting> gradientColor = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))),new ColorSetting(0xd1dc ^ 0x8ca5 ^ 0xc99 ^ 0xff8008b9));
    public final Setting<ColorSetting> fadeColor = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), new ColorSetting(0x7f5 ^ 0x173fb ^ 0xa844 ^ 0xff22fe68));
    public final Setting<ColorSetting> accentColor = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), new ColorSetting(0x81dd ^ 0x1ad1 ^ 0x83ef ^ 0xff150df6));
    /**
     * The three integer arguments are constant expressions; getColor passes getValue() unchanged
     * to Render2DEngine in every mode except DEFAULT.
     */
    public Setting<Integer> opacity = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), 0x37c4 ^ 0xfffff71f ^ 0x6c7 ^ 0xffffc60e,
            0x5133 ^ 0xfffff5ff ^ 0x50d5 ^ 0xfffff41b, 
            0x2c22 ^ 0xffffeabd ^ 0x5329 ^ 0xffff9580);
    public Setting<Boolean> smoothAnimation = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), (0x72b6 ^ 0xffffbccf ^ 0x5f0a ^ 0xffff9172) != 0);
    public Setting<Boolean> blurEnabled = new Setting<>(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), (0x4386 ^ 0xffff80b9 ^ 0x4892 ^ 0xffff8bac) != 0);

    public ClickGui() {
        super(decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), decryptLabel(decryptMode(decryptSetting(decryptName(decryptTitle(""))))), Category.CLIENT);
        // Publishing from the constructor means the static field points at whichever ClickGui was
        // built last, including the one created by the static field initialiser.
        setInstance();
    }

    /**
     * Builds a new module only if instance has been set to null; otherwise returns the object
     * stored by the latest constructor call.
     */
    public static ClickGui getInstance() {
        if (instance == null) {
            instance = new ClickGui();
        }
        return instance;
    }

    /**
     * Picks the colour for the current mode. Non-default modes pass opacity and the caller's index
     * as the offset to Render2DEngine. A null mode value makes the enum switch throw
     * NullPointerException.
     */
    public Color getColor(int index) {
        int offset = index;
        switch (colorMode.getValue()) {
            case SOLID:
                return Render2DEngine.renderSolid(opacity.getValue(), offset);
            case GRADIENT:
                // GRADIENT and GRADIENT_DIAGONAL call the same renderGradient method and differ
                // only in the three float constants built with Float.intBitsToFloat.
                return Render2DEngine.renderGradient(opacity.getValue(), offset, Float.intBitsToFloat(0x32d1 ^ 0x897c ^ 0xa30e ^ 0x3850030 ^ (0x1c07 ^ 0xe66b ^ 0x7cd8 ^ 0x3c9c07bd)), Float.intBitsToFloat(0x55bc ^ 0xbcdc ^ 0xf181 ^ 0xa48729fd ^ (0x7f93 ^ 0xae11 ^ 0xe2b0 ^ 0x9b07022e)), Float.intBitsToFloat(0xf50c ^ 0xc02b ^ 0x7362 ^ 0x5932ada ^ (0x109b ^ 0xdac0 ^ 0xa5cd ^ 0x3a130309)));
            case GRADIENT_DIAGONAL:
                return Render2DEngine.renderGradient(opacity.getValue(), offset, Float.intBitsToFloat(0x2007 ^ 0x9746 ^ 0xdec3 ^ 0xf558210e ^ (0xd871 ^ 0x5aca ^ 0xc710 ^ 0xcad80d27)), Float.intBitsToFloat(0x2c4e ^ 0x9d0d ^ 0x1779 ^ 0x291f620a ^ (0x205e ^ 0xadbb ^ 0x1f48 ^ 0x169f569d)), Float.intBitsToFloat(0xfb2b0 ^ 0xfaf2f ^ 0x3a3d ^ 0x8ea7ceb7 ^ (0x472 ^ 0xf86ba ^ 0xfe0db ^ 0xb1278b06)));
            case GRADIENT_PHASE:
                // Passes the primary colour setting and one float constant to renderDualColor, so
                // gradientColor has no effect in this mode.
                return Render2DEngine.renderDualColor(opacity.getValue(), offset, color.getValue().toColor(), Float.intBitsToFloat(0x493b ^ 0xaeb4 ^ 0x1716 ^ 0x997960f3 ^ (0x3fe0 ^ 0xca16 ^ 0x53a0 ^ 0xa6f9363c)));
            case OUTLINE:
                // OUTLINE pairs the primary colour with a fixed Color constant, while CUSTOM pairs
                // it with gradientColor after Render2DEngine.adjustColor; each also passes its own
                // boolean constant.
                return Render2DEngine.renderOutline(opacity.getValue(), offset, color.getValue().toColor(), new Color(0xffffca1b ^ 0xffffc083 ^ 0x137c ^ 0xffffe61b), (0x5433 ^ 0xffffc76d ^ 0x3feb ^ 0xffffacb4) != 0);
            case CUSTOM: {
                final Color customColor = Render2DEngine.adjustColor(gradientColor.getValue().toColor());
                return Render2DEngine.renderOutline(opacity.getValue(), offset, color.getValue().toColor(), customColor, (0x5665 ^ 0xfffff56d ^ 0x2cde ^ 0xffff8fd7) != 0);
            }
            default:
                // DEFAULT returns the primary colour directly, ignoring both opacity and the
                // index.
                return color.getValue().toColor();
        }
    }

    @Override
    public void onPreEnable() {
        // Passes the screen from ClickUI.getClickGui() to mc.method_1507 in the pre-enable hook.
        mc.method_1507(ClickUI.getClickGui());
    }

    private void setInstance() {
        instance = this;
    }

    @Override
    public void onRender() {
        // Turn the module off once the click GUI screen has been closed
        if (!(mc.field_1755 instanceof ClickUI)) {
            // onRender relies on onPreEnable having set mc.field_1755 to a ClickUI; if that screen
            // is replaced or cleared, the next render call turns the module off.
            disable();
        }
    }

    public enum colorModeEn {
        DEFAULT, SOLID, GRADIENT, GRADIENT_DIAGONAL, GRADIENT_PHASE, OUTLINE, CUSTOM
    }

    private static String unusedText = "";

    // Each helper XORs every character of the text with its own fixed key
    private static String decryptLabel(String s) {
        StringBuilder sb = new StringBuilder();
        // Both the loop start and the key are constant XOR expressions. Casting the int result to
        // char keeps its low 16 bits, so each output char comes from exactly one input position.
        for (int i = 0x3213 ^ 0xffffabae ^ 0x462 ^ 0xffff9ddf; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x875e ^ 0xffffb253 ^ 0xf91b ^ 0xffffc985)));
        }
        return sb.toString();
    }

    private static String decryptMode(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x6dfa ^ 0xffff9fc8 ^ 0x7053 ^ 0xffff8261; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x4cbf ^ 0xffff9d1f ^ 0xde ^ 0xffffd622)));
        }
        return sb.toString();
    }

    private static String decryptSetting(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x5b60 ^ 0xffff9e9b ^ 0x4b83 ^ 0xffff8e78; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x7cde ^ 0xffff87e8 ^ 0x69ba ^ 0xffff904c)));
        }
        return sb.toString();
    }

    private static String decryptName(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x6324 ^ 0xfffff41f ^ 0x718 ^ 0xffff9023; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x6ed4 ^ 0xffff912b ^ 0x344f ^ 0xffffcb0b)));
        }
        return sb.toString();
    }

    /**
     * Innermost of the nested calls: it runs first on the literal, and decryptName,
     * decryptSetting, decryptMode and decryptLabel each process the previous result in turn.
     */
    private static String decryptTitle(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0x73a ^ 0xffffeaac ^ 0x78e4 ^ 0xffff9572; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ (0x7b1 ^ 0xffffc568 ^ 0x6ce4 ^ 0xffffad30)));
        }
        return sb.toString();
    }
}
