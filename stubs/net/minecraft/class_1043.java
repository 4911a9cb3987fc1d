// Stand-in for Minecraft's NativeImageBackedTexture (intermediary name): a texture holding a NativeImage; uploads nothing.
package net.minecraft;

public class class_1043 extends class_1044 {
    private class_1011 field_5200;

    public class_1043(class_1011 image) {
        this.field_5200 = image;
    }
}
