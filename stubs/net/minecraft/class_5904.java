// Stand-in for Minecraft's TitleS2CPacket (intermediary name): a title shown on screen.
package net.minecraft;

public class class_5904 implements class_2596<class_2547> {
    private final class_2561 field_29166;

    public class_5904(class_2561 title) {
        this.field_29166 = title;
    }

    /** getTitle */
    public class_2561 method_34192() {
        return field_29166;
    }

    @Override
    public void method_11054(class_2547 listener) {
        ((class_634) listener).method_34083(this);
    }
}
