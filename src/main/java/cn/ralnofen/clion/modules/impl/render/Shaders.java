/*
 * A render module holding user settings for entity shader effects, plus a filter that picks the
 * setting governing each entity. shouldIgnoreEntity checks for null and the local player first,
 * then friends before other players, then items, and otherwise branches on the category the
 * entity's type reports. The appearance settings appear only for certain modes, using predicates
 * that read the mode setting each time they run. Disabling the module reloads the shared shader
 * programs through ShaderManager.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.shaders.ShaderManager;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;

public class Shaders extends Module {
    /**
     * Every setting name goes through the five decoders nested in the same order, so each label is
     * built once, when the field is initialised.
     */
    public Setting<Mode> mode = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Mode.NORMAL);
    public final Setting<Integer> radius = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 64, 16, 256);
    private final Setting<Boolean> players = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);
    private final Setting<Boolean> friends = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);
    private final Setting<Boolean> items = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true);
    private final Setting<Boolean> monsters = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), false);
    private final Setting<Boolean> animals = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), false);
    private final Setting<Boolean> waterAnimals = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), false);
    private final Setting<Boolean> others = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), false);
    public final Setting<Integer> fadeStart = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 2, 0, 20);
    public final Setting<Integer> fadeEnd = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 10, 5, 30);
    /**
     * The trailing lambda reads mode when it is called rather than capturing it, so this setting's
     * visibility follows later mode changes.
     */
    public final Setting<Integer> glowRadius = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 10, 5, 30, setting -> mode.getValue() == Mode.OUTLINE);
    /**
     * Unlike the OUTLINE-only settings, this one stays available in both OUTLINE and GLOW.
     */
    public final Setting<Integer> outlineWidth = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 170, 0, 255, setting -> mode.getValue() != Mode.NORMAL);
    public final Setting<Boolean> outlineEnabled = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), true, setting -> mode.getValue() == Mode.OUTLINE);
    /**
     * Shown in NORMAL and OUTLINE; animalColor uses the same rule, while the other colors are
     * OUTLINE-only.
     */
    public final Setting<ColorSetting> playerColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() != Mode.GLOW);
    public final Setting<ColorSetting> friendColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() == Mode.OUTLINE);
    public final Setting<ColorSetting> monsterColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() == Mode.OUTLINE);
    public final Setting<ColorSetting> animalColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() != Mode.GLOW);
    public final Setting<ColorSetting> itemColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() == Mode.OUTLINE);
    public final Setting<ColorSetting> otherColor = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), new ColorSetting(0x8800FF00), setting -> mode.getValue() == Mode.OUTLINE);
    public final Setting<Float> glowStrength = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 2.0f, 0.0f, 20.0f, setting -> mode.getValue() == Mode.GLOW);
    public final Setting<Float> glowSpread = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 2.0f, 0.0f, 20.0f, setting -> mode.getValue() == Mode.GLOW);
    public final Setting<Integer> glowDistance = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), 170, 0, 255, setting -> mode.getValue() == Mode.GLOW);

    public Shaders() {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.RENDER);
    }

    public boolean shouldIgnoreEntity(class_1297 entity) {
        // A null entity and the local player both get false, whatever the toggles hold.
        if (entity == null) return false;

        if (entity instanceof class_1657) {
            if (entity == mc.field_1724) return false;
            // Friends are checked before the general player case, so a friend follows the friends
            // toggle even when players is off.
            if (CLion.friendManager.isFriend((class_1657) entity)) return friends.getValue();
            return players.getValue();
        } else if (entity instanceof class_1542) {
            return items.getValue();
        } else {
            // The switch reads the category from method_5891 on the entity's method_5864 result;
            // two distinct categories share the waterAnimals toggle, and any unlisted category
            // falls to others.
            return switch (entity.method_5864().method_5891()) {
                case field_6302 -> monsters.getValue();
                case field_6294 -> animals.getValue();
                case field_24460, field_6300 -> waterAnimals.getValue();
                default -> others.getValue();
            };
        }
    }

    @Override
    public void onDisable() {
        // Reloading the programs on disable means the next shader use starts from freshly loaded
        // programs rather than whatever the module left behind.
        ShaderManager.reloadPrograms();
    }

    public enum Mode {
        NORMAL, OUTLINE, GLOW
    }

    // Each decoder XORs every character with its own fixed key.
    private static String xorDecodeA(String input) {
        // The builder is sized by default; an empty input yields an empty string without entering
        // the loop.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) sb.append((char) (input.charAt(i) ^ 0x1D5));
        return sb.toString();
    }
    private static String xorDecodeB(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) sb.append((char) (input.charAt(i) ^ 0x6BC));
        return sb.toString();
    }
    private static String xorDecodeC(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) sb.append((char) (input.charAt(i) ^ 0x4F5));
        return sb.toString();
    }
    private static String xorDecodeD(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) sb.append((char) (input.charAt(i) ^ 0x5DA));
        return sb.toString();
    }
    /**
     * In the nested calls this decoder runs first, and its output feeds D, then C, then B, and
     * finally A.
     */
    private static String xorDecodeE(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) sb.append((char) (input.charAt(i) ^ 0x3D2));
        return sb.toString();
    }
}
