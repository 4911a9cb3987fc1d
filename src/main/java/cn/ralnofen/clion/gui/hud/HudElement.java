/*
 * Draggable HUD module whose position is stored as fractions of the window size in a position
 * setting. Each overlay render turns those ratios into pixel x and y. While a chat screen or the
 * HUD editor is open and dragging is allowed, the render rewrites the ratios from the mouse
 * position minus a grab offset. Mouse events grant and revoke that permission, and the grab offset
 * is captured in the render that follows.
 */
package cn.ralnofen.clion.gui.hud;

import cn.ralnofen.clion.events.impl.EventMouse;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.PositionSetting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_332;
import net.minecraft.class_408;

public class HudElement extends Module {
	int height, width, dragOffsetX, dragOffsetY = 0;
	private boolean dragging = false;
	float x = 0, y = 0;

	/**
	 * The name passes through the five decoders innermost first (1995, 1069, 1098, 483, 572); the
	 * default ratios of 0.5 put the element's top-left corner at mid-window.
	 */
	public final Setting<PositionSetting> position = new Setting<>(xorDecode572(xorDecode483(xorDecode1098(xorDecode1069(xorDecode1995(""))))), new PositionSetting(0.5f, 0.5f));
	private boolean dragAllowed = false;

	public HudElement(String name, String description, int width, int height) {
		super(name, description, Category.HUD);
		this.height = height;
		this.width = width;
	}

	public int getScaledMouseX() {
		// Dividing the raw cursor coordinate by this window value puts it in the same units as x,
		// y, width and height, which isHovered compares against.
		return (int) (mc.field_1729.method_1603() / mc.method_22683().method_4495());
	}

	public int getScaledMouseY() {
		return (int) (mc.field_1729.method_1604() / mc.method_22683().method_4495());
	}

	public boolean isHovered() {
		// Strict comparisons exclude the border: with x=100 and width=50, only mouse x from 101 to
		// 149 counts.
		return getScaledMouseX() > x && getScaledMouseX() < (x + width) && getScaledMouseY() > y && getScaledMouseY() < (y + height);
	}

	@Override
	public void onRenderOverlay(class_332 context) {
		// For example, ratio 0.5 on a dimension of 480 gives y=240.
		y = mc.method_22683().method_4502() * position.getValue().getYRatio();
		x = mc.method_22683().method_4486() * position.getValue().getXRatio();

		if ((mc.field_1755 instanceof class_408 || mc.field_1755 instanceof HudEditorGui) && dragAllowed) {
			if (dragging) {
				// Subtracting the offset keeps the grabbed point under the cursor: mouse 300,
				// offset 20, dimension 640 gives 280/640 = 0.4375.
				position.getValue().setXRatio((float) (getScaledMouseX() - dragOffsetX) / mc.method_22683().method_4486());
				position.getValue().setYRatio((float) (getScaledMouseY() - dragOffsetY) / mc.method_22683().method_4502());
			}
		}

		if (!dragAllowed) {
			// Resetting here makes the next drag capture a fresh offset.
			dragging = false;
			return;
		}

		// The offset is taken once, at the start of a drag, so the element does not move in the
		// frame that starts dragging.
		if (!dragging && isHovered()) {
			dragOffsetX = (int) (getScaledMouseX() - (position.getValue().getXRatio() * mc.method_22683().method_4486()));
			dragOffsetY = (int) (getScaledMouseY() - (position.getValue().getYRatio() * mc.method_22683().method_4502()));
			dragging = true;
		}
	}

	@EventHandler
	public void onMouse(EventMouse event) {
		// Action 0 revokes permission wherever the cursor is, while action 1 grants it only over
		// the element, so a drag cannot start from outside it.
		if (event.getAction() == 0)
			dragAllowed = false;

		if (event.getAction() == 1 && isHovered())
			dragAllowed = true;
	}

	/**
	 * x and y are refreshed only during the overlay render and stay 0 until the first one.
	 */
	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return position.getValue().width;
	}

	public float getHeight() {
		return position.getValue().height;
	}

	/**
	 * Height can change after construction, but width keeps its constructor value for hover
	 * checks.
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	private static String legalNotice = "";

	// Each decoder XORs every character with its own fixed key
	private static String xorDecode572(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			builder.append((char) (s.charAt(i) ^ 572));
		}
		return builder.toString();
	}

	private static String xorDecode483(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			builder.append((char) (s.charAt(i) ^ 483));
		}
		return builder.toString();
	}

	private static String xorDecode1098(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			builder.append((char) (s.charAt(i) ^ 1098));
		}
		return builder.toString();
	}

	private static String xorDecode1069(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			builder.append((char) (s.charAt(i) ^ 1069));
		}
		return builder.toString();
	}

	private static String xorDecode1995(String s) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			builder.append((char) (s.charAt(i) ^ 1995));
		}
		return builder.toString();
	}
}
