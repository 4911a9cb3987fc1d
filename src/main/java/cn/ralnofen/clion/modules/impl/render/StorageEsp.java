package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2601;
import net.minecraft.class_2609;
import net.minecraft.class_2611;
import net.minecraft.class_2614;
import net.minecraft.class_2627;
import net.minecraft.class_2646;
import net.minecraft.class_2818;
import net.minecraft.class_3719;
import net.minecraft.class_4587;

public class StorageEsp extends Module {
    
    public final Setting<Boolean> outlineEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), true);
    public final Setting<Boolean> boxEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), true);
    public final Setting<Boolean> chestEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), true);
    public final Setting<Boolean> dispenserEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), false);
    public final Setting<Boolean> shulkerEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), true);
    public final Setting<Boolean> enderChestEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), true);
    public final Setting<Boolean> furnaceEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), false);
    public final Setting<Boolean> hopperEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), false);
    public final Setting<Boolean> barrelEsp = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), false);

    private final Setting<ColorSetting> chestColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> shulkerColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> enderChestColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> fallbackColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> furnaceColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> hopperColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> dispenserColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private final Setting<ColorSetting> barrelColor = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), new ColorSetting(0x8800FF00));

    private static String marker = "";

    public StorageEsp() {
        super(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Category.RENDER);
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        for (class_2586 blockEntity : getBlockEntities()) {
            Color color = null;
            if (blockEntity instanceof class_2646 && chestEsp.getValue()) {
                color = chestColor.getValue().toColor();
            } else if (blockEntity instanceof class_2595 && chestEsp.getValue()) {
                color = chestColor.getValue().toColor();
            } else if (blockEntity instanceof class_2611 && enderChestEsp.getValue()) {
                color = enderChestColor.getValue().toColor();
            } else if (blockEntity instanceof class_3719 && barrelEsp.getValue()) {
                color = barrelColor.getValue().toColor();
            } else if (blockEntity instanceof class_2627 && shulkerEsp.getValue()) {
                color = shulkerColor.getValue().toColor();
            } else if (blockEntity instanceof class_2609 && furnaceEsp.getValue()) {
                color = furnaceColor.getValue().toColor();
            } else if (blockEntity instanceof class_2601 && dispenserEsp.getValue()) {
                color = dispenserColor.getValue().toColor();
            } else if (blockEntity instanceof class_2614 && hopperEsp.getValue()) {
                color = hopperColor.getValue().toColor();
            }
            if (color == null) continue;
            
            // Chest-sized box: inset 0.06 on each side and 0.125 lower than a full block
            class_238 box = new class_238(
                blockEntity.method_11016().method_10263() + 0.06,
                blockEntity.method_11016().method_10264(),
                blockEntity.method_11016().method_10260() + 0.06,
                blockEntity.method_11016().method_10263() + 0.94,
                blockEntity.method_11016().method_10264() - 0.125 + 1.0,
                blockEntity.method_11016().method_10260() + 0.94
            );
            
            if (boxEsp.getValue()) {
                if (blockEntity instanceof class_2595) {
                    Render3DEngine.renderBox(matrices, box, color);
                } else if (blockEntity instanceof class_2611) {
                    Render3DEngine.renderBox(matrices, box, color);
                } else {
                    Render3DEngine.renderBox(matrices, new class_238(blockEntity.method_11016()), color);
                }
            }
            if (outlineEsp.getValue()) {
                if (blockEntity instanceof class_2595) {
                    Render3DEngine.drawOutline(box, color, 1.0f);
                } else if (blockEntity instanceof class_2611) {
                    Render3DEngine.drawOutline(box, color, 1.0f);
                } else {
                    Render3DEngine.drawOutline(new class_238(blockEntity.method_11016()), color, 1.0f);
                }
            }
        }
    }
    
    public static List<class_2586> getBlockEntities() {
        List<class_2586> result = new ArrayList<>();
        for (class_2818 chunk : getLoadedChunks()) {
            result.addAll(chunk.method_12214().values());
        }
        return result;
    }
    
    public static List<class_2818> getLoadedChunks() {
        List<class_2818> chunks = new ArrayList<>();
        int renderDistance = mc.field_1690.method_42503().method_41753();
        for (int x = -renderDistance; x <= renderDistance; x++) {
            for (int z = -renderDistance; z <= renderDistance; z++) {
                class_2818 chunk = mc.field_1687.method_2935().method_21730(
                    (int) Math.floor(mc.field_1724.method_23317() / 16) + x,
                    (int) Math.floor(mc.field_1724.method_23321() / 16) + z
                );
                if (chunk != null) {
                    chunks.add(chunk);
                }
            }
        }
        return chunks;
    }

    private static String decodeXorA(String s) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < s.length(); i++) { sb.append((char) (s.charAt(i) ^ 0x56e)); } return sb.toString(); }
    private static String decodeXorB(String s) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < s.length(); i++) { sb.append((char) (s.charAt(i) ^ 0x66c)); } return sb.toString(); }
    private static String decodeXorC(String s) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < s.length(); i++) { sb.append((char) (s.charAt(i) ^ 0x564)); } return sb.toString(); }
    private static String decodeXorD(String s) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < s.length(); i++) { sb.append((char) (s.charAt(i) ^ 0x318)); } return sb.toString(); }
    private static String decodeXorE(String s) { StringBuilder sb = new StringBuilder(); for (int i = 0; i < s.length(); i++) { sb.append((char) (s.charAt(i) ^ 0x8)); } return sb.toString(); }
}
