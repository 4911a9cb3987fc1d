/*
 * Declares a MISC-category module that holds four boolean settings and a static check on item
 * stack NBT. Three settings are static and shared by every instance, while flagSettingFour belongs
 * to each object. Every label and key passes through five character-XOR decoders nested in a fixed
 * order, with xorDecodeE applied first and xorDecodeA last. hasHideTooltipTag fetches a compound
 * from the stack by one decoded key and tests it for another key with a given type.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class Tooltips extends Module {

    /**
     * Because it is static, callers can read this setting through the class without holding a
     * Tooltips instance. Its default comes from a constant XOR expression compared against zero.
     */
    public static final Setting<Boolean> flagSettingOne = new Setting<>(
            xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , (0x3e9 ^ 0xfffffd84 ^ 0x4ee0 ^ 0xffffb08c) != 0
    );
    public static final Setting<Boolean> flagSettingTwo = new Setting<>(
            xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , (0x40d0 ^ 0xffffc36b ^ 0x3aca ^ 0xffffb970) != 0
    );

    public static final Setting<Boolean> flagSettingThree = new Setting<>(
            xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , (0x2ebb ^ 0xffff9c73 ^ 0x38a9 ^ 0xffff8a60) != 0
    );

    /**
     * Unlike the three static flags, this setting is an instance field, so each Tooltips object
     * keeps its own value.
     */
    public final Setting<Boolean> flagSettingFour = new Setting<>(
            xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , (0x6121 ^ 0xffffa48f ^ 0x1f53 ^ 0xffffdafc) != 0
    );

    private static String versionNote = "";

    /**
     * The && short-circuits when the compound lookup returns null, so method_10573 is never called
     * on a null reference. In that case the result is false. Otherwise the tag test chooses
     * between two constant booleans.
     */
    public static boolean hasHideTooltipTag(class_1799 stack) {
        class_2487 nbt = stack.method_7941(
                xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
        return nbt != null && nbt.method_10573(
                xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                , 0x4816 ^ 0xffffb8ac ^ 0x295 ^ 0xfffff226)
                ? (0x3ffa ^ 0xffffe03c ^ 0x71be ^ 0xffffae79) != 0
                : (0x2887 ^ 0xffffc01f ^ 0x1ea6 ^ 0xfffff63e) != 0;
    }

    /**
     * Passes two decoded strings and the MISC category to the Module constructor.
     */
    public Tooltips() {
        super(
                xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                , xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                , Module.Category.MISC
        );

    }

    // Each decoder XORs every character with its own fixed key.
    private static String xorDecodeA(String s) {
        StringBuilder result = new StringBuilder();
        // XOR with a fixed key is its own inverse, so applying the same decoder twice returns the
        // original characters.
        int key = 0x314c ^ 0xffffb30b ^ 0x2c97 ^ 0xffffab32;
        for (int i = 0x7597 ^ 0xfffffd51 ^ 0x7114 ^ 0xfffff9d2; i < s.length(); i++) {
            // The cast to char keeps only the low 16 bits of the XOR result, so any key bits above
            // bit 15 have no effect on the output.
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeB(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x60e6 ^ 0xffffc48d ^ 0x1ea1 ^ 0xffffb9be;
        for (int i = 0x4b92 ^ 0xffff970b ^ 0x7863 ^ 0xffffa4fa; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeC(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x7a51 ^ 0xffffda01 ^ 0x5e39 ^ 0xffffffce;
        for (int i = 0x5300 ^ 0xffffce9a ^ 0xff9 ^ 0xffff9263; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeD(String s) {
        StringBuilder result = new StringBuilder();
        int key = 0x6683 ^ 0xffff0c7d ^ 0xe086 ^ 0xffff8ff7;
        for (int i = 0x6ba6 ^ 0xffffde8b ^ 0x72ca ^ 0xffffc7e7; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeE(String s) {
        StringBuilder result = new StringBuilder();
        // Like the other decoders, this one maps each character independently, so the nesting
        // order of xorDecodeA to xorDecodeE only combines their keys.
        int key = 0x31cb ^ 0xffff6573 ^ 0xb4a5 ^ 0xffffe5aa;
        for (int i = 0x5a65 ^ 0xffffe7de ^ 0x5b5e ^ 0xffffe6e5; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }
}
