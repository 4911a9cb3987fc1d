// Stand-in for Minecraft's EnderPearlEntity (intermediary name): a thrown ender pearl.
package net.minecraft;

public class class_1684 extends class_1297 {
    public class_1684(class_1937 world) {
        super(world);
        this.name = "Thrown Ender Pearl";
    }
}
