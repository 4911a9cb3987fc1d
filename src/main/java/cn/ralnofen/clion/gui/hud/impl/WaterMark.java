/*
 * Draws a HUD watermark whose look depends on the static mode setting, split across two render
 * callbacks. onRenderGui paints the backgrounds: a gradient glow, a gradient rounded rectangle and
 * a blurred rounded rectangle. onRenderOverlay draws the text, so both methods must branch on the
 * same mode and agree on geometry. In INFO mode each method builds the same status string, and the
 * background width is derived from that string's width in the compact font. Colors, corner radius
 * and blur tint come from HudEditor's shared settings, and the position comes from HudElement's
 * getX and getY.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.impl.client.HudEditor;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import net.minecraft.class_124;
import net.minecraft.class_332;

/**
 * Holds no per-instance drawing state of its own; each frame's output depends only on the static
 * mode, HudEditor settings, client state and the position kept by HudElement.
 */
public class WaterMark extends HudElement {

    /**
     * Static, so every WaterMark instance shares one mode; both render methods read it on every
     * call, so a change shows on the next frame without further updates.
     */
    public static final Setting<Mode> mode = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
            Mode.STYLED);
    private static String NobleSix_is_invincible_2 = "";

    /**
     * Passes two decoded strings and two integer constants to HudElement; what each argument means
     * is defined by HudElement.
     */
    public WaterMark() {
        super(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                0x3026 ^ 0xffff92e8 ^ 0x6cff ^ 0xffffce55, 0x11d9 ^ 0xffffc536 ^ 0xb0b ^ 0xffffdfc7);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        // The base overlay work runs first, before any branch, so it happens in every mode.
        super.onRenderOverlay(context);

        // STYLED draws two pieces of text, one in the title font and one in the outline font, each
        // at a fixed offset from the element origin.
        if (mode.getValue() == Mode.STYLED) {
            FontRenderers.fontAdapterTitle.drawText(context.method_51448(),
                    decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                    getX()
                    + Double.longBitsToDouble(0x34cef3058411cc49L ^ 0x74d8f3058411cc49L),
                    getY() + Float.intBitsToFloat(0x1eca2 ^ 0x1e119 ^ 0x5ff9 ^ 0xe52cb417
                    ^ (0x124e ^ 0x5404 ^ 0x570 ^ 0xa58ca56f)), 0xffffad1e ^ 0xffffba02 ^ 0x50c ^ 0xffffedef);
            // Uses drawString rather than drawText, the outline adapter's method, with its own
            // fixed offsets and integer color.
            FontRenderers.fontAdapterOutline.drawString(context.method_51448(),
                    decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                    getX() + Float.intBitsToFloat(0x1cda9 ^ 0x401d ^ 0x1e139 ^ 0xc3acbfa0
                    ^ (0x192ba ^ 0x1bdc6 ^ 0x4ec1 ^ 0x81a2b290)),
                    getY() + Float.intBitsToFloat(0x42d7 ^ 0x1fdaf1 ^ 0x2164 ^ 0x390faa57
                    ^ (0x9d03 ^ 0x3e47 ^ 0xbb1b ^ 0x78b80b4a)), 0x44e3 ^ 0xffffac55 ^ 0x360e ^ 0xffffdeb9);
        } else if (mode.getValue() == Mode.INFO) {
            // player name, ping and server address (or the singleplayer label)
            String text = class_124.field_1080 + "" + class_124.field_1070
                    + mc.method_1548().method_1676()
                    + class_124.field_1080 + "" + class_124.field_1070 + PingHud.getPing()
                    + "" + class_124.field_1080 + "" + class_124.field_1070
                    + (mc.method_1542()
                    ? decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
                    : mc.method_1562().method_45734().field_3761);

            // Draws a fixed label first; the status text below is positioned relative to this
            // label's measured width.
            FontRenderers.fontAdapterCompact.drawString(context.method_51448(),
                    decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                    getX() + Float.intBitsToFloat(0xe277 ^ 0x52a9 ^ 0xd567 ^ 0xa1d1297d
                    ^ (0xcbe9 ^ 0x18b77 ^ 0xde28 ^ 0xe1d0d272)),
                    getY() + Float.intBitsToFloat(0xd6f2 ^ 0xcb7c ^ 0x7db8 ^ 0x9154186f
                    ^ (0xd555 ^ 0x927a ^ 0x49c3 ^ 0xd11476b5)), 0xccf ^ 0xffff88ae ^ 0xc32 ^ 0xffff8859);
            // The x position adds the label's width from getStringWidth, so the status text starts
            // right after the label whatever its length. The class_124 values placed between
            // segments separate the name, ping and address, and HudEditor's text color is passed
            // to drawColoredString.
            FontRenderers.fontAdapterCompact.drawColoredString(context.method_51448(),
                    text,
                    getX() + Float.intBitsToFloat(0x722b ^ 0x94c9 ^ 0x24a ^ 0x612c427e
                    ^ (0xf81 ^ 0x152cf ^ 0x1a699 ^ 0x212c5d01))
                    + FontRenderers.fontAdapterCompact.getStringWidth(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))),
                    getY() + Float.intBitsToFloat(0x19b90 ^ 0x137ad ^ 0x2373 ^ 0xda7ecf
                    ^ (0x1c5b6 ^ 0x18d35 ^ 0x3633 ^ 0x409a8f31)),
                    HudEditor.textColor.getValue().getColor());
        } else {
            // Any mode other than STYLED or INFO lands here, which with the current enum means
            // SIMPLE; the empty-string prefix only turns modId into a String for drawString.
            FontRenderers.fontAdapterOutline.drawString(context.method_51448(),
                    "" + CLion.modId,
                    getX() + Float.intBitsToFloat(0x73a ^ 0xb07f ^ 0xf41b ^ 0x964a1917
                    ^ (0x3d7b ^ 0x8fb3 ^ 0xf34e ^ 0xd6fa1bcf)),
                    getY() + Float.intBitsToFloat(0x7927 ^ 0x181cb ^ 0x2898 ^ 0x554ce85
                    ^ (0x5e95 ^ 0x1fb3f ^ 0x1c63 ^ 0x45f4a738)), 0x6716 ^ 0xffffea11 ^ 0x7622 ^ 0xfffffb2f);
        }
    }

    @Override
    public void onRenderGui(class_332 context) {
        // The STYLED background is three layers sharing HudEditor's hudRound radius so their
        // corners line up: a glow at the origin, a gradient rectangle pulled left and up by
        // constants, and a blur at the origin.
        if (mode.getValue() == Mode.STYLED) {
            // The four getColor calls pick the gradient's colors from HudEditor; their arguments
            // are fixed integers.
            Render2DEngine.drawGradientGlow(context.method_51448(),
                    HudEditor.getColor(0x5077 ^ 0xffffb34a ^ 0x761a ^ 0xffff9429),
                    HudEditor.getColor(0x4c41 ^ 0xffffc577 ^ 0x33df ^ 0xffffbae9),
                    HudEditor.getColor(0xb1d ^ 0xfffffa10 ^ 0x6f7f ^ 0xffff9ec6),
                    HudEditor.getColor(0x50da ^ 0xffffabd3 ^ 0x3c ^ 0xfffffb6f),
                    getX(), getY(),
                    Float.intBitsToFloat(0x1d3 ^ 0x1b6c1 ^ 0x5671 ^ 0xfa56cf39
                    ^ (0x47a2 ^ 0x16a37 ^ 0xe4e4 ^ 0xb898e72b)),
                    Float.intBitsToFloat(0x7cb5 ^ 0x1b154 ^ 0x318 ^ 0x3038ea27 ^ (0x626d ^ 0x9bcf ^ 0xdbba ^ 0x71c906c6)),
                    HudEditor.hudRound.getValue().floatValue(),
                    Float.intBitsToFloat(0x1e07 ^ 0x78391 ^ 0x7acea ^ 0x6183d671
                    ^ (0x1cdd ^ 0x77247 ^ 0x7f74c ^ 0x20a37edb)));
            // Its x and y are shifted left and up by constants while its width and height stay
            // fixed, so the rectangle's placement differs from the glow and blur drawn at the
            // origin.
            Render2DEngine.drawGradientRound(context.method_51448(),
                    HudEditor.getColor(0x373a ^ 0xffffa574 ^ 0x2c61 ^ 0xffffbf21),
                    HudEditor.getColor(0xe46 ^ 0xffffb5dc ^ 0x30cb ^ 0xffff8b51),
                    HudEditor.getColor(0x4425 ^ 0xffffccca ^ 0xa95 ^ 0xffff82ce),
                    HudEditor.getColor(0x59b5 ^ 0xffffd9fa ^ 0x3663 ^ 0xffffb676),
                    getX() - Float.intBitsToFloat(0x1d602 ^ 0x1e258 ^ 0x79a1 ^ 0x5e1aace8
                    ^ (0xbfc ^ 0x1de67 ^ 0x1e41e ^ 0x611ad096)),
                    getY() - Float.intBitsToFloat(0x3b74 ^ 0xa296 ^ 0xdc46 ^ 0xba7140e
                    ^ (0xe61d ^ 0x1abc ^ 0xe3c0 ^ 0x34a74ecb)),
                    Float.intBitsToFloat(0x1b4ca ^ 0xec33 ^ 0x1ae28 ^ 0xe7505007
                    ^ (0x77bf ^ 0xac27 ^ 0xefc ^ 0xa58073b2)),
                    Float.intBitsToFloat(0x6496 ^ 0x38119 ^ 0x5f8 ^ 0xdd2df349 ^ (0x8c9 ^ 0x397fd ^ 0x41e6 ^ 0x9cd5cdec)),
                    HudEditor.hudRound.getValue().floatValue());
            // Unlike the gradient layers, the blur tint comes from the blurColor setting's color
            // object rather than from getColor.
            Render2DEngine.drawRoundedBlur(context.method_51448(),
                    getX(), getY(),
                    Float.intBitsToFloat(0xdf68 ^ 0x8722 ^ 0x3413 ^ 0xbe79240e ^ (0xc367 ^ 0x33ec ^ 0xfd2e ^ 0xfcb745f2)),
                    Float.intBitsToFloat(0x563a ^ 0xd678 ^ 0x20dc ^ 0xaeb530e8 ^ (0x5b8f ^ 0xc691 ^ 0x688e ^ 0xef4565e6)),
                    HudEditor.hudRound.getValue().floatValue(),
                    HudEditor.blurColor.getValue()
                    .getColorObject());
        } else if (mode.getValue() == Mode.INFO) {
            // Built the same way as in onRenderOverlay; the two copies must stay identical, or the
            // background sized from this string will not match the text drawn over it.
            String text = class_124.field_1080 + "" + class_124.field_1070
                    + mc.method_1548().method_1676()
                    + class_124.field_1080 + "" + class_124.field_1070 + PingHud.getPing()
                    + "" + class_124.field_1080 + "" + class_124.field_1070
                    + (mc.method_1542()
                    ? decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
                    : mc.method_1562().method_45734().field_3761);
            // The width grows with the text, the measured width of text plus a constant, while the
            // height is constant; a longer player name or server address therefore widens the glow
            // by exactly its extra measured width.
            Render2DEngine.drawGradientGlow(context.method_51448(),
                    HudEditor.getColor(0x477d ^ 0xffffbe4d ^ 0x40ec ^ 0xffffb8d2),
                    HudEditor.getColor(0x61e ^ 0xffffaf4a ^ 0x6764 ^ 0xffffce30),
                    HudEditor.getColor(0x4e46 ^ 0xffffa908 ^ 0x59aa ^ 0xffffbe50),
                    HudEditor.getColor(0x146d ^ 0xffffcfe4 ^ 0x656f ^ 0xffffbebc),
                    getX(), getY(),
                    FontRenderers.fontAdapterCompact.getStringWidth(""
                    + text) + Float.intBitsToFloat(0xfd2f ^ 0xb96b ^ 0x71 ^ 0x7614037b
                    ^ (0x332a ^ 0x76bc3 ^ 0xed91 ^ 0x36b3f236)),
                    Float.intBitsToFloat(0x4c2c ^ 0xd05c ^ 0x796b ^ 0x1c636e4c ^ (0x4bb0 ^ 0xf66d ^ 0x19fb ^ 0x5d432f71)),
                    Float.intBitsToFloat(0x75dd ^ 0x3a4f4 ^ 0x2be0 ^ 0x811df87f
                    ^ (0x72d ^ 0x3ed44 ^ 0x23fd ^ 0xc15dcb22)),
                    Float.intBitsToFloat(0x1d676 ^ 0x19cbd ^ 0x7dfb ^ 0x4be8cdaa
                    ^ (0x1cda8 ^ 0x1b53d ^ 0x8b5 ^ 0xac88aba)));
            // Sized like the glow, text width plus a constant, but shifted left and up by
            // constants from the origin.
            Render2DEngine.drawGradientRound(context.method_51448(),
                    HudEditor.getColor(0xdd6 ^ 0xffffc72b ^ 0x25aa ^ 0xffffee59),
                    HudEditor.getColor(0x172a ^ 0xffffafb3 ^ 0x2725 ^ 0xffff9fbc),
                    HudEditor.getColor(0x74c5 ^ 0xffffbdea ^ 0x5e4a ^ 0xffff97d1),
                    HudEditor.getColor(0x7711 ^ 0xffffa227 ^ 0x19e8 ^ 0xffffcc84),
                    getX() - Float.intBitsToFloat(0x7bc4a ^ 0x73818 ^ 0x1d66 ^ 0x211b34f3
                    ^ (0x42bf ^ 0x7bda2 ^ 0x7f7c5 ^ 0x1e9ba51f)),
                    getY() - Float.intBitsToFloat(0x39b19 ^ 0x2767 ^ 0x392a8 ^ 0xcd89d962
                    ^ (0x3d5ae ^ 0x3b572 ^ 0x2190 ^ 0xf209b6f8)),
                    FontRenderers.fontAdapterCompact.getStringWidth(""
                    + text) + Float.intBitsToFloat(0x29ea ^ 0x4a68 ^ 0x5ac ^ 0x52433abb
                    ^ (0xf950 ^ 0xb746 ^ 0x3905 ^ 0x12a32b86)),
                    Float.intBitsToFloat(0x7d3 ^ 0x16394 ^ 0x1bc8a ^ 0xc7f6631a
                    ^ (0x600b ^ 0x476b ^ 0x3d03 ^ 0x86b6a1b4)),
                    Float.intBitsToFloat(0x7bdd ^ 0xe2a0 ^ 0x6b17 ^ 0x83b77f6c ^ (0x3c5f ^ 0xc4e8 ^ 0x4c7f ^ 0xc3f739ce)));
            // The blur is also offset and sized from the text width, and it is tinted with
            // blurColor as in the STYLED branch.
            Render2DEngine.drawRoundedBlur(context.method_51448(),
                    getX() - Float.intBitsToFloat(0xedf8 ^ 0x15ca4 ^ 0x3297 ^ 0xfc50d2a2
                    ^ (0x2d5d ^ 0x942d ^ 0xfb34 ^ 0xc351132d)),
                    getY() - Float.intBitsToFloat(0x3ef88 ^ 0x3e011 ^ 0xbd4 ^ 0x5699d34c
                    ^ (0x3ebf3 ^ 0x454a ^ 0x3c911 ^ 0x6999b0a9)),
                    FontRenderers.fontAdapterCompact.getStringWidth(""
                    + text) + Float.intBitsToFloat(0xaffe ^ 0x3f8cb ^ 0xca5f ^ 0x5a2db3af
                    ^ (0xaac9 ^ 0x4275 ^ 0xca59 ^ 0x1aee0c20)),
                    Float.intBitsToFloat(0x1b87b ^ 0x1d950 ^ 0x8e ^ 0x68c28d52
                    ^ (0x1f018 ^ 0x1bd41 ^ 0x7481 ^ 0x29f2d52f)),
                    Float.intBitsToFloat(0x54b8 ^ 0x16c89 ^ 0xf2b9 ^ 0x58afac6
                    ^ (0x413a ^ 0x12f1f ^ 0xe9ae ^ 0x45cab7c5)),
                    HudEditor.blurColor.getValue()
                    .getColorObject());
        }
    }

    // each decoder XORs every character with a fixed key
    private static String decodeXorA(String s) {
        // Builds the result one character at a time, so the output holds one character for each
        // input character from the loop's start index onward.
        StringBuilder builder = new StringBuilder();
        for (int i = 0x2602 ^ 0xffffa6d0 ^ 0x6f58 ^ 0xffffef8a; i < s.length(); i++) {
            // XOR with a fixed key undoes itself, so running the same decoder twice gives back the
            // input; for example, with a key of 0x20, 'A' (0x41) becomes 'a' (0x61) and back
            // again. The cast keeps the low 16 bits as a char.
            builder.append((char) (s.charAt(i) ^ (0xe7d ^ 0xffffe507 ^ 0x71f5 ^ 0xffff9919)));
        }
        return builder.toString();
    }

    /**
     * The calls nest these decoders E, then D, C, B, A; because XOR is associative, a character
     * visited by all five loops ends up XORed with the combination of all five keys.
     */
    private static String decodeXorB(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x4e67 ^ 0xffffc224 ^ 0x1e2d ^ 0xffff926e; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0xb95 ^ 0xfffff3cf ^ 0x494f ^ 0xffffb01b)));
        }
        return builder.toString();
    }

    /**
     * Same shape as the other decoders; only the start index and the key constant differ.
     */
    private static String decodeXorC(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x77be ^ 0xffffe98f ^ 0x4f0 ^ 0xffff9ac1; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x7ef ^ 0xfffffe33 ^ 0x2253 ^ 0xffffd8e5)));
        }
        return builder.toString();
    }

    private static String decodeXorD(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x37b1 ^ 0xffffded2 ^ 0x239d ^ 0xffffcafe; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x4c19 ^ 0xffffe826 ^ 0x42c0 ^ 0xffffe56e)));
        }
        return builder.toString();
    }

    private static String decodeXorE(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x486e ^ 0xfffff012 ^ 0x16af ^ 0xffffaed3; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x561e ^ 0xffffd745 ^ 0x4e38 ^ 0xffffc9bf)));
        }
        return builder.toString();
    }

    /**
     * STYLED is the default; both render methods test STYLED and INFO explicitly and send
     * everything else to a final branch, so SIMPLE draws only the modId text in onRenderOverlay
     * and no background in onRenderGui.
     */
    public enum Mode {
        STYLED, INFO, SIMPLE
    }
}
