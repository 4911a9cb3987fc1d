package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

public class Reach extends Module {
    public static final Setting<Float> reachDistance = new Setting<>(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), 3.0f, 0.1f, 10.0f);
    private static int _CLion鍏_紑娴嬭瘯鐗堟湰_涓嶄唬琛ㄦ渶缁堟垚鏋淿CuteMic_鐗堟潈鎵_鏈_2020_2023_淇濈暀鎵_鏈夋潈鍒___;
    public Reach() {
        super(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), Category.COMBAT);
    }

    @Override
    public String getSuffix() {
        return reachDistance.getValue() + "";
    }


    // each pass undoes one XOR layer of the string encoding
    private static String fifthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) builder.append((char) ((int) string.charAt(i) ^ 1429));
        return builder.toString();
    }

    private static String fourthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) builder.append((char) ((int) string.charAt(i) ^ 735));
        return builder.toString();
    }

    private static String thirdPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) builder.append((char) ((int) string.charAt(i) ^ 889));
        return builder.toString();
    }

    private static String secondPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) builder.append((char) ((int) string.charAt(i) ^ 1732));
        return builder.toString();
    }

    private static String firstPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) builder.append((char) ((int) string.charAt(i) ^ 662));
        return builder.toString();
    }

}
