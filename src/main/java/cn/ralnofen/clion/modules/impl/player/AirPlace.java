package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.injection.accessors.IMinecraftClient;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.setting.impl.Parent;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import java.awt.Color;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2848;
import net.minecraft.class_2879;
import net.minecraft.class_3965;
import net.minecraft.class_4587;

public class AirPlace
        extends Module {
    private final Setting<Float> reach = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Float.valueOf(5.0f), Float.valueOf(0.0f), Float.valueOf(6.0f));
    private final Setting<Parent> sneakGroup = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), new Parent(false, 0));
    private final Setting<Boolean> swingHand = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Boolean.valueOf(true)).parent(this.sneakGroup);
    private final Setting<ColorSetting> boxColor = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), new ColorSetting(new Color(100, 50, 255, 50))).parent(this.sneakGroup);
    private final Setting<ColorSetting> fillColor = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), new ColorSetting(new Color(100, 50, 255, 150))).parent(this.sneakGroup);
    private final Setting<Integer> boxAlpha = new Setting<>(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Integer.valueOf(2), Integer.valueOf(1), Integer.valueOf(5)).parent(this.sneakGroup);
    private class_3965 targetHit;

    public AirPlace() {
        super(decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), decodeStringA(decodeStringB(decodeStringC(decodeStringD(decodeStringE(""))))), Module.Category.PLAYER);
    }

    @Override
    public void onPostUpdate() {
        class_239 hitResult = this.mc.method_1560().method_5745(this.reach.getValue().floatValue(), 0.0f, false);
        if (hitResult instanceof class_3965) {
            this.targetHit = (class_3965) hitResult;
            if (this.mc.field_1690.field_1904.method_1434() && this.mc.field_1724.method_6047().method_7909() instanceof class_1747) {
                if (this.mc.field_1724.method_5624()) {
                    this.mc.method_1562().method_2883(new class_2848(this.mc.field_1724, class_2848.class_2849.field_12985));
                }
                if (!this.mc.field_1724.method_5715()) {
                    this.mc.method_1562().method_2883(new class_2848(this.mc.field_1724, class_2848.class_2849.field_12979));
                }
                this.mc.field_1761.method_2896(this.mc.field_1724, class_1268.field_5808, this.targetHit);
                if (!this.mc.field_1724.method_5715()) {
                    this.mc.method_1562().method_2883(new class_2848(this.mc.field_1724, class_2848.class_2849.field_12984));
                }
                if (this.mc.field_1724.method_5624()) {
                    this.mc.method_1562().method_2883(new class_2848(this.mc.field_1724, class_2848.class_2849.field_12981));
                }
                if (this.swingHand.getValue()) {
                    this.mc.field_1724.method_6104(class_1268.field_5808);
                } else {
                    this.mc.method_1562().method_2883(new class_2879(class_1268.field_5808));
                }
            }
            ((IMinecraftClient) this.mc).setUseCooldown(4);
        }
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        if (this.targetHit != null && this.mc.field_1687.method_8320(this.targetHit.method_17777()).method_26204().equals(class_2246.field_10124)) {
            Render3DEngine.drawFilled(matrices, new class_238(this.targetHit.method_17777()), this.boxColor.getValue().toColor());
            Render3DEngine.drawOutline(new class_238(this.targetHit.method_17777()), this.fillColor.getValue().toColor(), this.boxAlpha.getValue());
        }
    }

    private static String decodeStringA(String string) {
        StringBuilder outBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            outBuilder.append((char) (string.charAt(i) ^ 0x17));
        }
        return outBuilder.toString();
    }

    private static String decodeStringB(String string) {
        StringBuilder outBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            outBuilder.append((char) (string.charAt(i) ^ 0x207));
        }
        return outBuilder.toString();
    }

    private static String decodeStringC(String string) {
        StringBuilder outBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            outBuilder.append((char) (string.charAt(i) ^ 0x3F7));
        }
        return outBuilder.toString();
    }

    private static String decodeStringD(String string) {
        StringBuilder outBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            outBuilder.append((char) (string.charAt(i) ^ 0x37C));
        }
        return outBuilder.toString();
    }

    private static String decodeStringE(String string) {
        StringBuilder outBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            outBuilder.append((char) (string.charAt(i) ^ 0x1CC));
        }
        return outBuilder.toString();
    }
}
