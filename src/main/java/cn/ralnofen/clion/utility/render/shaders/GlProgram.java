/*
 * Wraps a shader program that is built later, not in the constructor. Each instance adds a pair to
 * a static list: a function that builds the program from a class_5912 and a callback that stores
 * the result and runs onLoad(). Code outside this class walks the pairs via forEachFactory and has
 * to invoke both parts. Until the callback runs, shaderProgram is null, so bindShader() and
 * getUniform() depend on that order.
 */
package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.injection.accessors.ShaderProgramAccessor;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_284;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_5912;
import net.minecraft.class_5944;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

public class GlProgram {

    /**
     * Shared by every instance; entries are only added, one per constructor call.
     */
    private static final List<class_3545<Function<class_5912, class_5944>, Consumer<class_5944>>> programFactories = new ArrayList<>();

    protected class_5944 shaderProgram;

    public GlProgram(class_2960 id, class_293 vertexFormat) {
        // The id's string form becomes the program name passed to the shader constructor.
        programFactories.add(new class_3545<>(
                factory -> {
                    try {
                        return new OwoShaderProgram(
                                factory,
                                id.toString(),
                                vertexFormat
                        );
                    } catch (IOException e) {
                        // The IOException is rethrown unchecked because a Function cannot throw
                        // checked exceptions; the cause is kept.
                        throw new RuntimeException(xorFifthPass(xorFourthPass(xorThirdPass(xorSecondPass(xorFirstPass(""))))), e);
                    }
                },
                program -> {
                    shaderProgram = program;
                    onLoad();
                }
        ));
    }

    public void bindShader() {
        // The supplier reads the field when it is called, so it sees whatever program the load
        // callback stored last.
        RenderSystem.setShader(() -> shaderProgram);
    }

    // Hook for subclasses, called once the shader program has been loaded
    protected void onLoad() {
    }

    @Nullable
    protected class_284 getUniform(String name) {
        // Casting through the accessor exposes the program's uniform table; the result is null
        // when no uniform has that name.
        return ((ShaderProgramAccessor) shaderProgram).getUniformsHook().get(name);
    }

    @ApiStatus.Internal
    public static void forEachFactory(
            Consumer<class_3545<Function<class_5912, class_5944>, Consumer<class_5944>>> consumer
    ) {
        programFactories.forEach(consumer);
    }

    /**
     * Returns a copy with every char XORed against a fixed key; the five passes differ only in
     * their key, and applying one pass twice returns its input.
     */
    private static String xorFifthPass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x6d3));
        }
        return builder.toString();
    }

    private static String xorFourthPass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x2df));
        }
        return builder.toString();
    }

    private static String xorThirdPass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x542));
        }
        return builder.toString();
    }

    private static String xorSecondPass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x395));
        }
        return builder.toString();
    }

    private static String xorFirstPass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x767));
        }
        return builder.toString();
    }

    /**
     * Subclassing class_5944 makes its constructor callable here; package-private access limits
     * construction to this package.
     */
    public static class OwoShaderProgram extends class_5944 {
        OwoShaderProgram(class_5912 factory, String name, class_293 vertexFormat) throws IOException {
            super(factory, name, vertexFormat);
        }
    }

}
