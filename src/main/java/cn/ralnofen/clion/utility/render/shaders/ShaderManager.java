/*
 * Holds three shader programs in mutable static fields, each built by its class's create method
 * with a callback that, when a shader exists, registers two framebuffers on it through
 * IShaderEffect. The framebuffer names come from passing a literal through five chained XOR
 * helpers. reloadPrograms rebuilds all three with the same callbacks, and isAnyProgramMissing lets
 * callers check whether any field is null before using them.
 */
package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.utility.interfaces.IShaderEffect;

import static cn.ralnofen.clion.modules.Module.mc;

public class ShaderManager {
    /**
     * The callback registers framebuffers only when getShader() is non-null, and the cast fails
     * with ClassCastException if that shader does not implement IShaderEffect. Both framebuffer
     * arguments are read from mc when the callback runs, not when the field is declared.
     */
    public static OutlineProgram outlineProgram = OutlineProgram.create(program -> {
        if (program.getShader() != null) {
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
        }
    });

    /**
     * This uses the same pattern as the outline program. Keep the callback identical to the one in
     * reloadPrograms, or a reload will register different framebuffers.
     */
    public static SmokeProgram smokeProgram = SmokeProgram.create(program -> {
        if (program.getShader() != null) {
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
        }
    });

    /**
     * The gradient program is set up like the other two, so a change here must be mirrored in
     * reloadPrograms.
     */
    public static GradientProgram gradientProgram = GradientProgram.create(program -> {
        if (program.getShader() != null) {
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
            ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                    , mc.field_1769.method_22990());
        }
    });

    private static String NobleSix_is_invincible = "";
    // True when any of the programs is missing.
    public static boolean isAnyProgramMissing() {
        return gradientProgram == null || smokeProgram == null || outlineProgram == null;
    }

    /**
     * The three fields are reassigned one after another, so a caller reading them mid-reload can
     * see new and old programs mixed.
     */
    public static void reloadPrograms() {
        outlineProgram = OutlineProgram.create(program -> {
            if (program.getShader() != null) {
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
            }
        });

        smokeProgram = SmokeProgram.create(program -> {
            if (program.getShader() != null) {
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
            }
        });

        gradientProgram = GradientProgram.create(program -> {
            if (program.getShader() != null) {
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
                ((IShaderEffect) program.getShader()).addFramebuffer(xorChars1(xorChars2(xorChars3(xorChars4(xorChars5("")))))
                        , mc.field_1769.method_22990());
            }
        });
    }

    /**
     * Each helper XORs every char with its own fixed key and keeps the length. XOR undoes itself,
     * so 65 ^ 331 gives 266, and 266 ^ 331 gives 65 again. Applied together, the five keys act as
     * a single XOR with 1095.
     */
    private static String xorChars1(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ 331));
        }
        return result.toString();
    }
    /**
     * The key here is 1058, and only the lower 16 bits survive the char cast.
     */
    private static String xorChars2(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ 1058));
        }
        return result.toString();
    }
    private static String xorChars3(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ 374));
        }
        return result.toString();
    }
    private static String xorChars4(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ 458));
        }
        return result.toString();
    }
    /**
     * This is the innermost call in every chain, so it runs first. Because XOR is
     * order-independent, the order of the chain does not change the result.
     */
    private static String xorChars5(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            result.append((char)(input.charAt(i) ^ 402));
        }
        return result.toString();
    }
}
