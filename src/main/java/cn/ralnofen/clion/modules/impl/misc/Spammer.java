package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

public class Spammer extends Module {

    /** Replaced whole by the loader thread, never changed in place, so a tick reads one list throughout. */
    public static volatile ArrayList<String> messages = new ArrayList<>();
    public Setting<Boolean> bypassMode = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
            Boolean.valueOf((0x1749 ^ 0xffff85c1 ^ 0x73d6 ^ 0xffffe15f) != 0));
    public Setting<Integer> delay = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
            Integer.valueOf(0x4136 ^ 0xffff8774 ^ 0x26f2 ^ 0xffffe0b5),
            Integer.valueOf(0x3397 ^ 0xffff973c ^ 0x7e7e ^ 0xffffdad4),
            Integer.valueOf(0x63ec ^ 0xffffb359 ^ 0x498f ^ 0xffff9924));
    private final TimerUtility timer = new TimerUtility();

    public Spammer() {
        super(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                Category.MISC);
    }

    /**
     * 在后台线程中读取消息文件；文件中含有分隔行时，按分隔行把多行合并为一条消息。
     */
    public static void loadMessages() {
        try {
            File file = new File(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
            if (!file.exists()) {
                file.createNewFile();
            }
            new Thread(() -> {
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8);
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    ArrayList<String> lines = new ArrayList<>();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        lines.add(line);
                    }
                    reader.close();
                    int hasSeparator = 0x59c1 ^ 0xffff95e0 ^ 0x5ba0 ^ 0xffff9781;
                    for (String current : lines) {
                        if (current.equals(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))) {
                            hasSeparator = 0x1c4b ^ 0xffffb0f0 ^ 0x1d55 ^ 0xffffb1ef;
                            break;
                        }
                    }
                    messages = new ArrayList<>();
                    ArrayList<String> loaded = new ArrayList<>();
                    if (hasSeparator != 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String current : lines) {
                            if (current.equals(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))) {
                                if (builder.length() > 0) {
                                    loaded.add(builder.toString());
                                    builder = new StringBuilder();
                                }
                                continue;
                            }
                            builder.append(current)
                                    .append(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                        }
                        loaded.add(builder.toString());
                    } else {
                        loaded.addAll(lines);
                    }
                    messages = loaded;
                } catch (Exception exception) {
                    System.err.println(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                }
            }).start();
        } catch (IOException exception) {
            System.err.println(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
        }
    }

    @Override
    public void onEnable() {
        loadMessages();
    }

    @Override
    public void onUpdate() {
        if (timer.hasElapsedSeconds(delay.getValue()
                .intValue())) {
            ArrayList<String> messages = Spammer.messages;
            if (messages.isEmpty()) {
                sendMessage(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                return;
            }
            String message = messages.get(new Random()
                    .nextInt(messages.size()));
            // 以 '/' 开头的消息作为命令发送
            if (!message.isEmpty() && message.charAt(0x5602 ^ 0xffff9950 ^ 0x49dc ^ 0xffff868e)
                    == (0xb78 ^ 0xffffd441 ^ 0x5b96 ^ 0xffff8480)) {
                message = message.replace(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                        xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                mc.field_1724.field_3944.method_45731(bypassMode.getValue()
                        .booleanValue() ? "" + message : message);
            } else {
                mc.field_1724.field_3944.method_45729(bypassMode.getValue()
                        .booleanValue() ? "" + message : message);
            }
            timer.reset();
        }
    }

    private static String xorDecodeOne(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x2b26 ^ 0xffffe101 ^ 0x29a1 ^ 0xffffe386;
        int key = 0x4b33 ^ 0xffffcd31 ^ 0x33fd ^ 0xffffb450;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeTwo(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0xf90 ^ 0xffffb166 ^ 0x3758 ^ 0xffff89ae;
        int key = 0x1cf1 ^ 0xffffe776 ^ 0x3c80 ^ 0xffffc0c4;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeThree(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x6af8 ^ 0xffffcfaa ^ 0x6be7 ^ 0xffffceb5;
        int key = 0x6b12 ^ 0xffff97ed ^ 0x55c8 ^ 0xffffaad6;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFour(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x26ff ^ 0xffffa1d2 ^ 0x54d7 ^ 0xffffd3fa;
        int key = 0x79fa ^ 0xffff8e6a ^ 0x5208 ^ 0xffffa55c;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFive(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x7115 ^ 0xffffab25 ^ 0x19df ^ 0xffffc3ef;
        int key = 0x1ee0 ^ 0xffffe830 ^ 0x12b7 ^ 0xffffe539;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }
}
