// Stand-in for Minecraft's EquipmentSlot (intermediary name): the hands and the four armor slots, with their armor index.
package net.minecraft;

public enum class_1304 {
    /** MAINHAND */
    field_6173(0),
    /** OFFHAND */
    field_6171(0),
    /** FEET */
    field_6166(0),
    /** LEGS */
    field_6172(1),
    /** CHEST */
    field_6174(2),
    /** HEAD */
    field_6169(3);

    private final int entitySlotId;

    class_1304(int entitySlotId) {
        this.entitySlotId = entitySlotId;
    }

    /** getEntitySlotId: the index in the armor list */
    public int method_5927() {
        return entitySlotId;
    }
}
