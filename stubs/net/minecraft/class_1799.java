// Stand-in for Minecraft's ItemStack (intermediary name): an item and a count; an empty stack holds air.
package net.minecraft;

public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(new class_1792("block.minecraft.air"), 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** getItem */
    public class_1792 method_7909() {
        return method_7960() ? field_8037.item : item;
    }

    /** getTranslationKey */
    public String method_7922() {
        return method_7909().method_7876();
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** getMiningSpeedMultiplier */
    public float method_7924(class_2680 state) {
        return method_7909().method_7865(this, state);
    }

    /** getDamage */
    public int method_7919() {
        return damage;
    }

    /** setDamage */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    /** getMaxUseTime */
    public int method_7935() {
        return method_7909().method_7881(this);
    }

    /** getMaxDamage */
    public int method_7936() {
        return method_7909().method_7841();
    }

    /** isSuitableFor */
    public boolean method_7951(class_2680 state) {
        return method_7909().method_7856(state);
    }

    /** getMaxCount */
    public int method_7914() {
        return method_7909().method_7882();
    }

    /** isStackable */
    public boolean method_7946() {
        return method_7914() > 1;
    }

    /** getName: the stand-in names a stack by its item's translation key */
    public class_2561 method_7964() {
        return class_2561.method_30163(method_7922());
    }

    /** isEmpty */
    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0 || item == field_8037.item;
    }

    /** isOf */
    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /** copy */
    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    /** getSubNbt: the stand-in's stacks carry no NBT */
    public class_2487 method_7941(String key) {
        return null;
    }

    /** getTooltip: the lines shown when the pointer rests on the stack (its name) */
    public java.util.List<class_2561> method_7950(class_1657 player, class_1836 context) {
        java.util.List<class_2561> lines = new java.util.ArrayList<>();
        lines.add(method_7964());
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + method_7922();
    }
}
