// Stand-in for Minecraft's ArmorItem (intermediary name): a piece of armor of one type.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_8051 type;

    public class_1738(String translationKey, class_8051 type) {
        super(translationKey);
        this.type = type;
    }

    /** getType */
    public class_8051 method_48398() {
        return type;
    }

    /** Type */
    public enum class_8051 {
        /** HELMET */
        field_41934,
        /** CHESTPLATE */
        field_41935,
        /** LEGGINGS */
        field_41936,
        /** BOOTS */
        field_41937
    }
}
