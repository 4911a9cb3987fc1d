// Stand-in for Minecraft's Pair (intermediary name): a left and a right value.
package net.minecraft;

public class class_3545<A, B> {
    private A field_15772;
    private B field_15773;

    public class_3545(A left, B right) {
        this.field_15772 = left;
        this.field_15773 = right;
    }

    /** getLeft */
    public A method_15442() {
        return field_15772;
    }

    /** getRight */
    public B method_15441() {
        return field_15773;
    }
}
