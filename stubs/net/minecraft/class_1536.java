// Stand-in for Minecraft's FishingBobberEntity (intermediary name): the bobber of the player's cast rod.
package net.minecraft;

public class class_1536 extends class_1297 {
    /** CAUGHT_FISH */
    public static final class_2940<Boolean> field_23234 = new class_2940<>(false);

    public class_1536(class_1657 owner, class_1937 world) {
        super(world);
        this.name = "Fishing Bobber";
        method_33574(owner.method_19538());
    }
}
