// Stand-in for Minecraft's PlayerScreenHandler (intermediary name): the survival inventory's slot numbers:
// 0-4 crafting, 5-8 armor (head to feet), 9-35 main inventory, 36-44 hotbar, 45 offhand.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(0);
        for (int i = 0; i < 5; i++) field_7761.add(new class_1735(new class_1661(inventory.field_7546), i));
        for (int i = 0; i < 4; i++) field_7761.add(new class_1735(inventory, 39 - i));
        for (int i = 9; i < 36; i++) field_7761.add(new class_1735(inventory, i));
        for (int i = 0; i < 9; i++) field_7761.add(new class_1735(inventory, i));
        field_7761.add(new class_1735(inventory, 40));
        for (int i = 0; i < field_7761.size(); i++) field_7761.get(i).field_7874 = i;
    }

    @Override
    protected int quickMoveSection(class_1735 slot) {
        int index = slot.method_34266();
        return index < 9 ? 1 : index < 36 ? 0 : 2;
    }
}
