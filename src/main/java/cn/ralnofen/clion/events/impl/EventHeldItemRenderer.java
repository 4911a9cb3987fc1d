package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;

/**
 * Hand, item stack and matrix stack are final. Partial ticks is not final, but nothing here
 * changes it after construction.
 */
public class EventHeldItemRenderer extends Event {
    private final class_1268 hand;
    private final class_1799 itemStack;
    private float partialTicks;
    private final class_4587 matrixStack;
    private static int copyrightCode;

    public EventHeldItemRenderer(class_1268 hand, class_1799 itemStack, float partialTicks, class_4587 matrixStack) {
        this.hand = hand;
        this.itemStack = itemStack;
        this.partialTicks = partialTicks;
        this.matrixStack = matrixStack;
    }

    public class_1268 getHand() {
        return hand;
    }

    public class_1799 getItemStack() {
        return itemStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public class_4587 getMatrixStack() {
        return matrixStack;
    }
}
