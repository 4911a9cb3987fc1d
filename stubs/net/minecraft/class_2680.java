// Stand-in for Minecraft's BlockState (intermediary name): a block kind, without properties.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    /** getBlock */
    public class_2248 method_26204() {
        return block;
    }

    /** isAir */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    /** getHardness */
    public float method_26214(class_1922 world, class_2338 pos) {
        return block.method_36555();
    }

    /** isToolRequired */
    public boolean method_29291() {
        return block.standInToolRequired();
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
