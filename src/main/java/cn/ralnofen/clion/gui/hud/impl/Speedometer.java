/*
 * Shows the player's horizontal speed on the HUD. Each sync event, onSync stores in speed the
 * horizontal distance between the player's previous and current position. On each overlay render,
 * speed is converted to km/h, or to blocks per second when bpsMode is on, and scaled by
 * CLion.timerSpeed. The result is drawn with the shadow font in HudEditor's first colour.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.impl.client.HudEditor;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.math.MathUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_124;
import net.minecraft.class_332;

public class Speedometer extends HudElement {
    private final Setting<Boolean> bpsMode = new Setting<>("", false);
    public float speed = 0F;

    public Speedometer() {
        super("", "", 50, 10);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        super.onRenderOverlay(context);

        String text = "";
        if (!bpsMode.getValue()) {
            // Multiplying by timerSpeed makes the shown figure follow the changed game speed
            // rather than the raw per-step distance.
            text = "" + class_124.field_1068 + MathUtility.roundFloat(getKilometresPerHour() * CLion.timerSpeed) + "";
        } else {
            text = "" + class_124.field_1068 + MathUtility.roundFloat(getBlocksPerSecond() * CLion.timerSpeed) + "";
        }

        FontRenderers.getFontAdapterShadow().drawString(context.method_51448(), text, this.getX(), this.getY(), HudEditor.getColor(1).getRGB(), true);
    }

    @EventHandler
    public void onSync(EventSync event) {
        float deltaX = (float) (mc.field_1724.method_23317() - mc.field_1724.field_6014);
        float deltaZ = (float) (mc.field_1724.method_23321() - mc.field_1724.field_5969);
        // Only X and Z count, so jumping or falling adds nothing. For example, deltas of 0.3 and
        // 0.4 give 0.5.
        speed = (float) Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
    }

    public float getKilometresPerHour() {
        // 20 steps per second times 3.6 gives 72, so a speed of 0.5 shows as 10 blocks per second
        // or 36 km/h.
        return speed * 72;
    }

    public float getBlocksPerSecond() {
        return speed * 20;
    }
}
