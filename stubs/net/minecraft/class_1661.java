// Stand-in for Minecraft's PlayerInventory (intermediary name): 36 main slots (0-8 the hotbar), 4 armor slots, the offhand and the selected hotbar slot.
package net.minecraft;

public class class_1661 implements class_1263 {
    /** main */
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    /** armor */
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    /** offHand */
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    /** selectedSlot */
    public int field_7545;
    /** player */
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    /** getStack: slots 0-35 main, 36-39 armor, 40 offhand */
    @Override
    public class_1799 method_5438(int slot) {
        if (slot >= 0 && slot < 36) return field_7547.get(slot);
        if (slot >= 36 && slot < 40) return field_7548.get(slot - 36);
        if (slot == 40) return field_7544.get(0);
        return class_1799.field_8037;
    }

    /** setStack */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < 36) field_7547.set(slot, stack);
        else if (slot >= 36 && slot < 40) field_7548.set(slot - 36, stack);
        else if (slot == 40) field_7544.set(0, stack);
    }

    /** getArmorStack */
    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }

    /** getMainHandStack */
    public class_1799 method_7391() {
        return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
    }

    /** clone: copies every slot and the selected slot of the other inventory */
    public void method_7377(class_1661 other) {
        for (int i = 0; i < 41; i++) {
            method_5447(i, other.method_5438(i));
        }
        this.field_7545 = other.field_7545;
    }
}
