package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class HelpCommand extends Command {

    private static String NobleSix_is_invincible = "";

    public HelpCommand() {
        super(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.executes(context -> {
            sendPrefixedMessage(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));

            for (Command command : CLion.commandManager.getCommands()) {
                sendMessage(class_124.field_1080 + CLion.commandManager.getPrefix() + command.getName());
            }

            return 1;
        });
    }

    private static String xorDecodeAlpha(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x000007D6;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeBeta(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x0000009F;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeGamma(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x000002C6;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeDelta(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x00000633;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeEpsilon(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x0000031B;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }
}
