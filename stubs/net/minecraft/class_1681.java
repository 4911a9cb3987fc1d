// Stand-in for Minecraft's EggEntity (intermediary name).
package net.minecraft;

public class class_1681 extends class_1297 {
    public class_1681(class_1937 world) {
        super(world);
        this.name = "Thrown Egg";
    }
}
