// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary name): the player's actions on the world and
// on slots, each done on the client and told to the server by a packet.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class class_636 {
    private final class_310 client;
    private final class_634 networkHandler;

    public class_636(class_310 client, class_634 networkHandler) {
        this.client = client;
        this.networkHandler = networkHandler;
    }

    /** clickSlot */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        class_1703 handler = player.field_7512;
        if (handler.field_7763 != syncId) return;
        handler.method_7593(slotId, button, actionType, player);
        networkHandler.method_2883(new class_2813(syncId, 0, slotId, button, actionType, handler.method_34255(), new Int2ObjectOpenHashMap<>()));
    }
}
