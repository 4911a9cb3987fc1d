package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2828;
import net.minecraft.class_3532;

public class HClipCommand extends Command {

    private static String NobleSix_is_invincible = "";

    public HClipCommand() {
        super(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))))
                .executes(context -> {

                    // Offset of 0.8 blocks in the direction the player is facing
                    double offsetX = -class_3532.method_15374(minecraftClient.field_1724.method_36454() * 0.017453292F) * 0.8D;
                    double offsetZ = class_3532.method_15362(minecraftClient.field_1724.method_36454() * 0.017453292F) * 0.8D;


                    for (int j = 0; j < 10; j++) {
                        minecraftClient.field_1724.field_3944.method_2883(new class_2828.class_2829(minecraftClient.field_1724.method_23317() + offsetX, minecraftClient.field_1724.method_23318(), minecraftClient.field_1724.method_23321() + offsetZ, false));
                    }

                    minecraftClient.field_1724.method_5814(minecraftClient.field_1724.method_23317() + offsetX, minecraftClient.field_1724.method_23318(), minecraftClient.field_1724.method_23321() + offsetZ);

                    return 1;
                }));

        builder.then(requiredArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), DoubleArgumentType.doubleArg())
                .executes(context -> {
                    double distance = context.getArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), Double.class);
                    try {
                        sendPrefixedMessage(class_124.field_1060 + "" + distance + "");

                        minecraftClient.field_1724.method_5814(minecraftClient.field_1724.method_23317() - class_3532.method_15374(minecraftClient.field_1724.method_36454() * 0.017453292F) * distance, minecraftClient.field_1724.method_23318(), minecraftClient.field_1724.method_23321() + class_3532.method_15362(minecraftClient.field_1724.method_36454() * 0.017453292F) * distance);
                    } catch (Exception ignored) {
                    }
                    return 1;
                }));

        builder.executes(context -> {
            sendPrefixedMessage(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));
            return 1;
        });
    }

    private static String xorDecodeAlpha(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x000003DA;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeBeta(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x00000698;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeGamma(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x0000028B;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeDelta(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x000004BF;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

    private static String xorDecodeEpsilon(String encodedString) {
        StringBuilder decodedStringBuilder = new StringBuilder();
        for (int index = 0; index < encodedString.length(); index++) {
            int decodedCharacterCode = encodedString.charAt(index) ^ 0x0000040E;
            decodedStringBuilder.append((char) decodedCharacterCode);
        }
        return decodedStringBuilder.toString();
    }

}
