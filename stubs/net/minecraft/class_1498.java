// Stand-in for Minecraft's HorseEntity (intermediary name).
package net.minecraft;

public class class_1498 extends class_1496 {
    public class_1498(class_1937 world) {
        super(world);
        this.name = "Horse";
    }

    /** getType: a horse spawns with the creatures */
    @Override
    public class_1299<?> method_5864() {
        return class_1299.STAND_IN_CREATURE;
    }
}
