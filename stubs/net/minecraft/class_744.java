// Stand-in for Minecraft's Input (intermediary name): the player's movement input for this tick.
package net.minecraft;

public class class_744 {
    /** movementSideways: +1 left, -1 right */
    public float field_3907;
    /** movementForward: +1 forward, -1 back */
    public float field_3905;
    public boolean field_3910;
    public boolean field_3909;
    public boolean field_3908;
    public boolean field_3906;
    public boolean field_3904;
    public boolean field_3903;

    /** tick(slowDown, slowDownFactor) */
    public void method_3129(boolean slowDown, float slowDownFactor) {
    }
}
