// Stand-in for Minecraft's PostEffectPass (intermediary name): one program run from an input to an output framebuffer; draws nothing.
package net.minecraft;

public class class_283 {
    private final class_280 program;
    /** input */
    public final class_276 field_1536;
    /** output */
    public final class_276 field_1538;

    public class_283(class_3300 resourceManager, String programName, class_276 input, class_276 output) {
        this.program = new class_280(resourceManager, programName);
        this.field_1536 = input;
        this.field_1538 = output;
    }

    /** getProgram */
    public class_280 method_1295() {
        return program;
    }
}
