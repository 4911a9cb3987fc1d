// Stand-in for Minecraft's AbstractHorseEntity (intermediary name): a rideable animal its rider steers once saddled.
package net.minecraft;

public abstract class class_1496 extends class_1309 {
    /** the stand-in's horses carry no saddle */
    private boolean saddled;

    protected class_1496(class_1937 world) {
        super(world);
    }

    /** isSaddled */
    public boolean method_6725() {
        return saddled;
    }

    /** getControllingPassenger: the player riding it, once it is saddled */
    @Override
    public class_1309 method_5642() {
        return method_6725() && method_31483() instanceof class_1657 player ? player : null;
    }
}
