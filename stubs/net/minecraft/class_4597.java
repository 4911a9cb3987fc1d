// Stand-in for Minecraft's VertexConsumerProvider (intermediary name): nothing is drawn, so it hands out nothing.
package net.minecraft;

public interface class_4597 {
    /** VertexConsumerProvider.Immediate */
    class class_4598 implements class_4597 {
    }
}
