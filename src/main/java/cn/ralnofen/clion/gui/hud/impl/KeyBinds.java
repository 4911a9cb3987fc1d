/*
 * Draws a heads-up panel listing modules and their key binds, one row per module. onRenderOverlay
 * and onRenderGui walk CLion.moduleManager.modules in list order and apply the same three-part
 * filter and the same chain of key-name replacements. They measure the widest "key + label" string
 * so the header, gradient line and background all fit it. onRenderOverlay draws the header, two
 * gradient strips and the rows, and onRenderGui draws the box, fill and outline sized from the
 * same width and a row count. Every string comes from the five private XOR helpers, which are
 * applied innermost-first.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.client.HudEditor;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.util.Objects;

import net.minecraft.class_332;

/**
 * Keeps no per-frame state: each render call recomputes width and height from the current module
 * list, so adding, removing or rebinding a module takes effect on the next frame.
 */
public class KeyBinds extends HudElement {
	private static int versionMarker;

	/**
	 * Text color for rows whose module reports isEnabled() true; secondaryColor is used for every
	 * other row that passes the filter.
	 */
	public final Setting<ColorSetting> primaryColor;
	public final Setting<ColorSetting> secondaryColor;
	/**
	 * Used only inside the row filter, where it combines with module.isInactive(). While it is
	 * false, that clause lets every module through. While it is true, only modules whose
	 * isInactive() is false pass.
	 */
	public final Setting<Boolean> showAllKeys;

	/**
	 * Passes two decoded strings and two constant-derived ints to HudElement, then registers the
	 * three settings. The color defaults are fixed ints built by XOR, and the boolean default is
	 * the result of a constant comparison with zero.
	 */
	public KeyBinds() {
		// Each string is built by running all five XOR helpers in a row. Since XOR is associative,
		// the result equals the input XORed character by character with the XOR of the five keys.
		super(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
			, 0x5be6 ^ 0xffffdb30 ^ 0x20af ^ 0xffffa01d, 0x61de ^ 0xffffff19 ^ 0x2e57 ^ 0xffffb0f4);
		this.primaryColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), new ColorSetting(0x79d5 ^ 0x754b ^ 0x106d ^ 0xbea24d));
		this.secondaryColor = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
			, new ColorSetting(0xfd4 ^ 0xb92e ^ 0xd83d ^ 0x640aa3));
		this.showAllKeys = new Setting<>(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))), (0xb0a ^ 0xffffe2cd ^ 0x49da ^ 0xffffa01d) != 0);
	}

	@Override
	public void onRenderOverlay(class_332 context) {
		// Runs the base overlay work before this element draws its own content.
		super.onRenderOverlay(context);
		// Starting width, given as raw float bits. The widest row only replaces it when larger, so
		// the panel never gets narrower than this value.
		float maxWidth = Float.intBitsToFloat(0xcb84 ^ 0xca89 ^ 0x631d ^ 0x4bb00c2f ^ (0x88ef ^ 0xd9df ^ 0x6c33 ^ 0x990533c));
		// First pass: measures only, draws nothing. The second pass below must use the identical
		// filter and renaming, or the measured width would not match the drawn rows.
		for (Module module : CLion.moduleManager.modules) {
			// Skip modules filtered by the setting, unbound modules and excluded labels
			if ((!module.isInactive() || !this.showAllKeys.getValue())
				&& (!Objects.equals(module.getBind().getKeyName(), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				&& (!module.getLabel().equalsIgnoreCase(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))) {
				// The replacement checks below run in order on the current value, not the
				// original. A name swapped by one check can therefore be matched and swapped again
				// by a later one, so reordering them can change the displayed text.
				String keyName = module.getBind().getKeyName();
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				// Measures key and label concatenated, exactly as drawn later, then scales by a
				// constant factor. String.valueOf turns a null into the text "null" rather than
				// throwing.
				float width = FontRenderers.fontAdapterScaled.getStringWidth(String.valueOf(keyName) + String.valueOf(module.getLabel())) * Float.intBitsToFloat(0x10af ^ 0x1791a ^ 0x1aff2 ^ 0xf4566ab9 ^ (0x5bc1 ^ 0x1402d ^ 0xcd15 ^ 0xcbcee39d));
				if (width > maxWidth) {
					maxWidth = width;
				}
			}
		}

		// Header text. Its x moves with maxWidth divided by a constant, so it shifts as the widest
		// row grows, and it is colored with HudEditor's shared color.
		FontRenderers.fontAdapterCompact.drawCompact(context.method_51448(), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))
			, this.getX() + maxWidth / Float.intBitsToFloat(0x531b ^ 0xc3f1 ^ 0x2864 ^ 0x29412442 ^ (0x7bb3 ^ 0xabe7 ^ 0x2b98 ^ 0x69416700)), this.getY() + Float.intBitsToFloat(0x1ea81 ^ 0x9b14 ^ 0x1c18d ^ 0xd7b474d6 ^ (0x1e165 ^ 0x1819f ^ 0x2463 ^ 0x97f48057))
			, HudEditor.colorSetting.getValue().getCurrentRgb());
		// Left gradient strip: fades from an alpha-reduced copy of the HudEditor color into the
		// full color. Its right edge depends on maxWidth, so the strip stretches with the panel.
		Render2DEngine.drawGradientRect(context.method_51448(),
			this.getX() + Float.intBitsToFloat(0xa0ce ^ 0x763c ^ 0xa0f9 ^ 0xa6770157 ^ (0xd024 ^ 0xd49e ^ 0x3899 ^ 0xe6774b7f)), this.getY() + Double.longBitsToDouble(0xcac8ef615d74ee84L ^ 0x8ae389073b1288e2L), this.getX() + Float.intBitsToFloat(0x1a602 ^ 0x1d26c ^ 0x5eeb ^ 0xc286c382 ^ (0x1e4a1 ^ 0x1b209 ^ 0x6f4a ^ 0x8286d0e5))
				+ maxWidth / Float.intBitsToFloat(0x9dbd ^ 0x8256 ^ 0xb5 ^ 0xe6824dc3 ^ (0xc264 ^ 0x115e ^ 0xcf95 ^ 0xa6824e32)) - Float.intBitsToFloat(0x7ff0a5 ^ 0x7fe1f9 ^ 0x26b4 ^ 0x6d3fc8d6 ^ (0x7fe8bd ^ 0x7fb447 ^ 0x4c52 ^ 0x2d3fef96)),
			this.getY() + Float.intBitsToFloat(0x4bf6 ^ 0x2a27 ^ 0x5760 ^ 0xdc199801 ^ (0x5229 ^ 0xb270 ^ 0x370 ^ 0x9d794d99)),
			Render2DEngine.withAlpha(HudEditor.colorSetting.getValue().toColor(), 0x2ec7 ^ 0xffffa070 ^ 0x361c ^ 0xffffb8ab).getRGB(), HudEditor.colorSetting.getValue().toColor().getRGB());
		// Right gradient strip, with the color order reversed so it fades from full color back to
		// the alpha-reduced one. Its left x is built from maxWidth in the same form as the left
		// strip's right edge, and its right edge follows maxWidth.
		Render2DEngine.drawGradientRect(context.method_51448(),
			this.getX() + Float.intBitsToFloat(0x4eb4 ^ 0x15ac4 ^ 0x1dd22 ^ 0xe45c7d23 ^ (0x4e38 ^ 0x140a9 ^ 0x1d849 ^ 0xa45c62a9))
				+ maxWidth / Float.intBitsToFloat(0xa56e ^ 0x5911 ^ 0xb4d8 ^ 0xf66123aa ^ (0xa27e ^ 0xfa68 ^ 0x15e0 ^ 0xb66126fb)) - Float.intBitsToFloat(0xcd0 ^ 0x8c30 ^ 0xf6b8 ^ 0xbb6a11f5 ^ (0xff08 ^ 0xba52 ^ 0x19c0 ^ 0xfb6a3b37)),
			this.getY() + Double.longBitsToDouble(0x1d49b2211a9e23b0L ^ 0x5d62d4477cf845d6L), this.getX() + Float.intBitsToFloat(0x7597 ^ 0x5153 ^ 0x36da ^ 0x83830657 ^ (0x2644 ^ 0x307c ^ 0x269 ^ 0xc3830018)) + maxWidth
				- Float.intBitsToFloat(0x1c4f1 ^ 0x14a70 ^ 0x1be3 ^ 0xe5645ff8 ^ (0x3976 ^ 0x1178e ^ 0x1b3d0 ^ 0xa5e457b2)),
			this.getY() + Float.intBitsToFloat(0x7e4bb ^ 0x7b12a ^ 0x1499 ^ 0xf42bae0b ^ (0x7cea1 ^ 0x7bb90 ^ 0x3f55 ^ 0xb54ba567)),
			HudEditor.colorSetting.getValue().toColor().getRGB(), Render2DEngine.withAlpha(HudEditor.colorSetting.getValue().toColor(), 0x40cf ^ 0xffffdcb2 ^ 0x7252 ^ 0xffffee2f).getRGB());
		// Vertical offset of the current row from the element's origin, increased once per drawn
		// row.
		int offsetY = 0x5d42 ^ 0xffffea8c ^ 0x7ddb ^ 0xffffca17;
		// Second pass: it repeats the filter and the key-name chain from the first pass, so only
		// modules counted in the width are drawn.
		for (Module module : CLion.moduleManager.modules) {
			if ((!module.isInactive() || !this.showAllKeys.getValue())
				&& (!Objects.equals(module.getBind().getKeyName(), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) &&
				(!module.getLabel().equalsIgnoreCase(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))) {
				String keyName = module.getBind().getKeyName();
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))
				{
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				// Draws key and label together at a fixed x offset. The color is picked per module
				// on every frame from isEnabled(), so toggling a module recolors its row at once.
				FontRenderers.fontAdapterScaled.drawScaled(context.method_51448(), String.valueOf(keyName) + String.valueOf(module.getLabel()), this.getX() + Float.intBitsToFloat(0xa9a1 ^ 0x768a ^ 0xfb1a ^ 0x19d09e3 ^ (0x5ef2 ^ 0x1212a ^ 0xe121 ^ 0x413cb32b)), this.getY() + Float.intBitsToFloat(0x3515 ^ 0x7cb64 ^ 0x7156 ^ 0xa5eb98a0 ^ (0x66d0 ^ 0x6f54 ^ 0x1ba3 ^ 0xe47c05a0)) + offsetY, module.isEnabled() ? this.primaryColor.getValue().getCurrentRgb() : this.secondaryColor.getValue().getCurrentRgb(), (0x3731 ^ 0xffffcfc8 ^ 0x4835 ^ 0xffffb0cc) != 0);
				// Row pitch of 10 matches the per-row height increment in onRenderGui, so the
				// background box grows by exactly one row per listed module.
				offsetY += 10;
			}
		}
	}

	@Override
	public void onRenderGui(class_332 context) {
		// Same measuring loop as in onRenderOverlay, but it also counts rows into height. The box,
		// fill and outline below are sized from these values, so all three track the overlay's row
		// list.
		int height = 0x1dd ^ 0xffffb0bb ^ 0x6d48 ^ 0xffffdc2e;
		float maxWidth = Float.intBitsToFloat(0x4ab9 ^ 0x1be52 ^ 0xbb4 ^ 0xa232f4c5 ^ (0x5edf ^ 0x2e95 ^ 0x7fc7 ^ 0xe0130417));
		for (Module module : CLion.moduleManager.modules) {
			if ((!module.isInactive() || !this.showAllKeys.getValue())
				&& (!Objects.equals(module.getBind().getKeyName(), xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) && (!module.getLabel().equalsIgnoreCase(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))))))) {
				// Height grows by one row pitch before the name is measured, for each module that
				// passes the filter.
				height += 10;
				String keyName = module.getBind().getKeyName();
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				if (keyName.equals(xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth(""))))))) {
					keyName = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
				}
				// Same width formula as the overlay pass, so the box matches the header and strip
				// extents computed there.
				float width = FontRenderers.fontAdapterScaled.getStringWidth(String.valueOf(keyName) + String.valueOf(module.getLabel())) * Float.intBitsToFloat(0x196d0 ^ 0x9456 ^ 0x1ee0b ^ 0x98b05723 ^ (0x7b7b ^ 0x17ca3 ^ 0xd960 ^ 0xa728fc8c));
				if (width > maxWidth) {
					maxWidth = width;
				}
			}
		}
		// Box behind the list, using four colors from HudEditor.getText. Its height is a fixed
		// constant plus 10 per row, and its corner size comes from HudEditor.sizeSetting.
		Render2DEngine.drawBox(context.method_51448(), HudEditor.getText(0x4744 ^ 0xfffff080 ^ 0x24e ^ 0xffffb484)
			, HudEditor.getText(0x1d16 ^ 0xffffd57c ^ 0x3e1e ^ 0xfffff674), HudEditor.getText(0x4e2 ^ 0xffff90e7 ^ 0x3dec ^ 0xffffa95d)
			, HudEditor.getText(0x2cc3 ^ 0xffffb5ab ^ 0x799d ^ 0xffffe0af), this.getX(), this.getY(), maxWidth, 
				(0x1813 ^ 0xffffcb73 ^ 0x5b7 ^ 0xffffd6c3) + height, HudEditor.sizeSetting.getValue().floatValue(), 
				Float.intBitsToFloat(0x9fd4 ^ 0x71a0 ^ 0xf9e7 ^ 0xae5b2536 ^ (0x718b ^ 0x1dbbb ^ 0x2e92 ^ 0xef7ab607)));
		// Filled rectangle offset up and left of the element origin and widened beyond maxWidth,
		// so it extends past the box on those sides.
		Render2DEngine.drawRect(context.method_51448(), HudEditor.getText(0x7b53 ^ 0xffff941d ^ 0xb6b ^ 0xffffe52b),
			HudEditor.getText(0x3b57 ^ 0xffff89d9 ^ 0xa32 ^ 0xffffb8bc), HudEditor.getText(0x3862 ^ 0xfffff363 ^ 0x828 ^ 0xffffc39d), 
				HudEditor.getText(0x5ce9 ^ 0xffffac9c ^ 0xa55 ^ 0xfffffa7a), this.getX() - Float.intBitsToFloat(0x33b6 ^ 0x337fe ^ 0x3beb3 ^ 0x13fd3622 ^ (0x3e4d ^ 0x98f9 ^ 0x5f91 ^ 0x2cfd75fc)),
			this.getY() - Float.intBitsToFloat(0x74b0 ^ 0xf148 ^ 0x3d55 ^ 0xbccb3b22 ^ (0xbb7 ^ 0xb7eb ^ 0x4ebb ^ 0x83cb7168)),
			maxWidth + Float.intBitsToFloat(0x2806 ^ 0x8ed1 ^ 0x4e89 ^ 0xafb76ba1 ^ (0x1248 ^ 0x1115 ^ 0x273 ^ 0x903782d1)), (0x3ea2 ^ 0xffffaa2b ^ 0x76ac ^ 0xffffe230) + height, HudEditor.sizeSetting.getValue().floatValue());
		// Outline with the same origin, width and height as the box, drawn last so it sits on top,
		// in HudEditor's accent color.
		Render2DEngine.drawRectOutline(context.method_51448(), this.getX(), this.getY(), maxWidth,
			(0xa7a ^ 0xffffc152 ^ 0x5a14 ^ 0xffff9128) + height, HudEditor.sizeSetting.getValue().floatValue(), HudEditor.accentColorSetting.getValue().toColor());
	}

	// XORs every character of the input with a fixed key
	private static String xorDecodeFirst(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0x1c88 ^ 0xfffffbc0 ^ 0x6293 ^ 0xffff85db; i < s.length(); i++) 
		{
			builder.append((char)(s.charAt(i) ^ (0x2a5f ^ 0xffffd180 ^ 0x71f3 ^ 0xffff8f6d)));
		}
		return builder.toString();
	}

	/**
	 * Same scheme as xorDecodeFirst with its own key. The output has the input's length, and each
	 * char is the input char XORed with the key and cast back to 16 bits.
	 */
	private static String xorDecodeSecond(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0x1334 ^ 0xfffff1c9 ^ 0x3865 ^ 0xffffda98; i < s.length(); i++) 
		{
			builder.append((char)(s.charAt(i) ^ (0x3169 ^ 0xffff8e66 ^ 0x7d61 ^ 0xffffc102)));
		}
		return builder.toString();
	}

	/**
	 * Third XOR layer with its own key. Because XOR is its own inverse, running this method twice
	 * on a string gives the string back.
	 */
	private static String xorDecodeThird(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0x7af6 ^ 0xffffe193 ^ 0x5c15 ^ 0xffffc770; i < s.length(); i++) 
		{
			builder.append((char)(s.charAt(i) ^ (0x557a ^ 0xfffff31e ^ 0x597b ^ 0xfffffb70)));
		}
		return builder.toString();
	}

	/**
	 * Fourth XOR layer. It works one char at a time, so surrogate pairs are split and each half is
	 * transformed on its own.
	 */
	private static String xorDecodeFourth(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0x4d8c ^ 0xfffff35f ^ 0x2f5 ^ 0xffffbc26; i < s.length(); i++) 
		{
			builder.append((char)(s.charAt(i) ^ (0x6216 ^ 0xffffeb72 ^ 0x5903 ^ 0xffffd195)));
		}
		return builder.toString();
	}

	/**
	 * Innermost layer: it is applied first in every nested call chain, and its output feeds
	 * xorDecodeFourth.
	 */
	private static String xorDecodeFifth(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0x6776 ^ 0xffffd326 ^ 0x4f24 ^ 0xfffffb74; i < s.length(); i++) 
		{
			builder.append((char)(s.charAt(i) ^ (0x3ee9 ^ 0xffffd7f2 ^ 0x34fd ^ 0xffffdbfe)));
		}
		return builder.toString();
	}

}
