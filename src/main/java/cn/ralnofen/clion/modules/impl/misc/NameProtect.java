package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

/**
 * 名字保护模块，注册为 MISC 类别。
 */
public class NameProtect extends Module {
    /**
     * 替换名字设置
     */
    public static Setting<String> replacementName = new Setting<>(
            xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))
                , xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));

    /**
     * 构造方法，注册模块
     */
    public NameProtect() {
        super(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                Category.MISC);
    }

    /**
     * 字符串解密 1 - XOR 解密
     */
    private static String xorDecodeOne(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x50f0 ^ 0xffffec6c ^ 0x2c34 ^ 0xffff90a8;
        int key = 0x35f0 ^ 0xffffb4ab ^ 0x446b ^ 0xffffc151;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    /**
     * 字符串解密 2 - XOR 解密
     */
    private static String xorDecodeTwo(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x73b1 ^ 0xffffc53e ^ 0x5a30 ^ 0xffffecbf;
        int key = 0x2f54 ^ 0xffff85b4 ^ 0x4da9 ^ 0xffffe73c;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    /**
     * 字符串解密 3 - XOR 解密
     */
    private static String xorDecodeThree(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x7c1d ^ 0xffff92b8 ^ 0x3333 ^ 0xffffdd96;
        int key = 0x63a6 ^ 0xffffc6d3 ^ 0x26de ^ 0xffff860f;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    /**
     * 字符串解密 4 - XOR 解密
     */
    private static String xorDecodeFour(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x67e6 ^ 0xffffd1ec ^ 0x2994 ^ 0xffff9f9e;
        int key = 0x4f8a ^ 0xffff9df6 ^ 0x367b ^ 0xffffe330;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    /**
     * 字符串解密 5 - XOR 解密
     */
    private static String xorDecodeFive(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x7054 ^ 0xffffe651 ^ 0x175 ^ 0xffff9770;
        int key = 0x1ef5 ^ 0xffffeb54 ^ 0x6281 ^ 0xffff95df;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }
}
