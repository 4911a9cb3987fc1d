// Stand-in for Minecraft's ActionResult (intermediary name): what a use of a hand came to (the constants the stand-in answers).
package net.minecraft;

public enum class_1269 {
    /** SUCCESS: a block was used or placed */
    field_5812,
    /** CONSUME: an item was used */
    field_21466,
    /** PASS: nothing was done */
    field_5811;

    /** isAccepted: the use was taken up */
    public boolean method_23665() {
        return this == field_5812 || this == field_21466;
    }
}
