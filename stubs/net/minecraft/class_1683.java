// Stand-in for Minecraft's ExperienceBottleEntity (intermediary name).
package net.minecraft;

public class class_1683 extends class_1297 {
    public class_1683(class_1937 world) {
        super(world);
        this.name = "Thrown Bottle o' Enchanting";
    }
}
