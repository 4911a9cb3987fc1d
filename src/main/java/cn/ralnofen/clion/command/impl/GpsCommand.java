package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2172;
import net.minecraft.class_2338;

public class GpsCommand extends Command {

    private static String placeholderText = "";

    public GpsCommand() {
        super(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));

    }


    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon("")))))).executes(context -> {
            CLion.gpsTarget = null;
            return 1;
        }));

        builder.then(requiredArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), IntegerArgumentType.integer())
                .then(requiredArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), IntegerArgumentType.integer()).executes(context -> {
                    int x = context.getArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), Integer.class);
                    int z = context.getArgument(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))), Integer.class);

                    CLion.gpsTarget = new class_2338(x, 0, z);

                    sendPrefixedMessage("" + CLion.gpsTarget.method_10263() + "" + CLion.gpsTarget.method_10260());

                    return 1;
                }))
        );

        builder.executes(context -> {
                    sendPrefixedMessage(xorDecodeAlpha(xorDecodeBeta(xorDecodeGamma(xorDecodeDelta(xorDecodeEpsilon(""))))));
                    return 1;
                }
        );
    }

    private static String xorDecodeAlpha(String string) {
        StringBuilder resultBuilder = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            int encodedChar = string.charAt(index) ^ 0x00000366;
            resultBuilder.append((char) encodedChar);
        }
        return resultBuilder.toString();
    }

    private static String xorDecodeBeta(String string) {
        StringBuilder resultBuilder = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            int encodedChar = string.charAt(index) ^ 0x00000517;
            resultBuilder.append((char) encodedChar);
        }
        return resultBuilder.toString();
    }

    private static String xorDecodeGamma(String string) {
        StringBuilder resultBuilder = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            int encodedChar = string.charAt(index) ^ 0x00000437;
            resultBuilder.append((char) encodedChar);
        }
        return resultBuilder.toString();
    }

    private static String xorDecodeDelta(String string) {
        StringBuilder resultBuilder = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            int encodedChar = string.charAt(index) ^ 0x000007EE;
            resultBuilder.append((char) encodedChar);
        }
        return resultBuilder.toString();
    }

    private static String xorDecodeEpsilon(String string) {
        StringBuilder resultBuilder = new StringBuilder();
        for (int index = 0; index < string.length(); index++) {
            int encodedChar = string.charAt(index) ^ 0x00000388;
            resultBuilder.append((char) encodedChar);
        }
        return resultBuilder.toString();
    }

}
