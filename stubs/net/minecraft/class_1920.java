// Stand-in for Minecraft's BlockRenderView (intermediary name): a world as the renderer reads it.
package net.minecraft;

public interface class_1920 extends class_1922 {
    /** getBlockState */
    class_2680 method_8320(class_2338 pos);

    /** getLightLevel */
    int method_8314(class_1944 type, class_2338 pos);
}
