/*
 * Creates a client-side class_745 entity modeled on mc.field_1724 when the module is enabled and,
 * on disable, calls method_5768, method_31745 and method_36209 on it in that order. onPreEnable
 * builds the entity from a GameProfile, copies from mc.field_1724 through method_5719, optionally
 * copies the method_31548 contents, and only then registers it with method_18107. Both callbacks
 * share the static player field.
 */
package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_745;

public class FakePlayer extends Module {
    /**
     * Read only inside onPreEnable, so toggling it while the module is on does not change an
     * entity already spawned.
     */
    public Setting<Boolean> copyInventory = new Setting<>(decodeXor15E(decodeXor28F(decodeXor6F7(decodeXor12B(decodeXor6B6("")))))
            , false);
    /**
     * Static, so one entity reference is shared by every FakePlayer instance; it stays null until
     * the first onPreEnable, which is what the null check in onDisable guards.
     */
    public static class_745 player;

    public FakePlayer() {
        super(decodeXor15E(decodeXor28F(decodeXor6F7(decodeXor12B(decodeXor6B6("")))))
                , decodeXor15E(decodeXor28F(decodeXor6F7(decodeXor12B(decodeXor6B6(""))))), Category.MISC);
    }

    @Override
    public void onPreEnable() {
        player = new class_745(mc.field_1687,
                new GameProfile(UUID.fromString(decodeXor15E(decodeXor28F(decodeXor6F7(decodeXor12B(decodeXor6B6("")))))),
                        decodeXor15E(decodeXor28F(decodeXor6F7(decodeXor12B(decodeXor6B6("")))))));
        player.method_5719(mc.field_1724);
        if (copyInventory.getValue()) {
            // Runs only when copyInventory is true at enable time; otherwise the entity keeps the
            // method_31548 it was constructed with.
            player.method_31548().method_7377(mc.field_1724.method_31548());
        }

        // Add the copy to the world under a fixed entity id
        mc.field_1687.method_18107(0x9777 ^ 0x76926 ^ 0x1e72 ^ 0x15bdfe5, player);
    }

    @Override
    public void onDisable() {
        if (player == null) return;
        player.method_5768();
        player.method_31745(class_1297.class_5529.field_26998);
        player.method_36209();
    }

    private static String watermark = "";

    /**
     * XORs each char from the loop's start index with one fixed key and appends it; XOR undoes
     * itself, so the five decoders nested in a fixed order reverse an encoding built with the same
     * keys.
     */
    private static String decodeXor15E(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x19c8 ^ 0xffffba6b ^ 0x2ae3 ^ 0xffff8940; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x15b4 ^ 0xffffc5ef ^ 0x5d32 ^ 0xffff8c37)));
        }
        return decoded.toString();
    }

    private static String decodeXor28F(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x6ada ^ 0xffffc3ac ^ 0x7e80 ^ 0xffffd7f6; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x64af ^ 0xffff8c3b ^ 0x4b6b ^ 0xffffa170)));
        }
        return decoded.toString();
    }

    private static String decodeXor6F7(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x7887 ^ 0xffff81b5 ^ 0x13bd ^ 0xffffea8f; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x2096 ^ 0xffffa94d ^ 0x2f4c ^ 0xffffa060)));
        }
        return decoded.toString();
    }

    private static String decodeXor12B(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x5a74 ^ 0xfffff60b ^ 0x40d6 ^ 0xffffeca9; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x440b ^ 0xffffecae ^ 0x7809 ^ 0xffffd187)));
        }
        return decoded.toString();
    }

    private static String decodeXor6B6(String str) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0x25d ^ 0xffffa92b ^ 0x5bee ^ 0xfffff098; i < str.length(); i++) {
            decoded.append((char) (str.charAt(i) ^ (0x6e28 ^ 0xfffff4f7 ^ 0x7e62 ^ 0xffffe20b)));
        }
        return decoded.toString();
    }
}
