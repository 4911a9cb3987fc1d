// Stand-in for Minecraft's Camera (intermediary name): where the frame is seen from, the focused entity's eyes.
package net.minecraft;

public class class_4184 {
    /** pos */
    private class_243 field_18712 = class_243.field_1353;

    /** update: the camera goes to the focused entity's eyes (first person) */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        field_18712 = focusedEntity.method_33571();
    }

    /** getPos */
    public class_243 method_19326() {
        return field_18712;
    }
}
