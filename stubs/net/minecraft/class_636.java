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

    /** lastSelectedSlot: the hotbar slot the server was last told of */
    private int field_3721;

    /** tick */
    public void method_2927() {
        method_2911();
    }

    /** syncSelectedSlot: tells the server when the selected hotbar slot changed */
    private void method_2911() {
        int slot = client.field_1724.method_31548().field_7545;
        if (slot != field_3721) {
            field_3721 = slot;
            networkHandler.method_2883(new class_2868(slot));
        }
    }

    /** getReachDistance: how far the player reaches blocks (survival) */
    public float method_2904() {
        return 4.5F;
    }

    /** the next sequence number of a block or item use */
    private int nextSequence() {
        return client.field_1687.method_41925().method_41937().method_41942();
    }

    /** attackEntity */
    public void method_2918(class_1657 player, class_1297 target) {
        networkHandler.method_2883(class_2824.method_34206(target, player.method_5715()));
        player.method_7324(target);
    }

    /** interactItem: tells the server, then starts using an item that is held in use (a drawn bow): CONSUME, the item is
     *  used; the stand-in does nothing else with an item, so any other is PASS, nothing done */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        networkHandler.method_2883(new class_2886(hand, nextSequence()));
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7935() > 0) {
            player.method_6019(hand);
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    /** stopUsingItem: tells the server the used item is released, then stops using it */
    public void method_2897(class_1657 player) {
        networkHandler.method_2883(new class_2846(class_2846.class_2847.field_12974, class_2338.field_10980, class_2350.field_11033));
        player.method_6075();
    }

    /** interactBlock: tells the server the player uses the hand on the block side. The stand-in changes no block but
     *  answers what the use comes to: SUCCESS when the block is used (one with a block entity, a container, unless the
     *  player sneaks holding something) or the held block has room to be placed, else PASS, nothing done */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        networkHandler.method_2883(new class_2885(hand, hitResult, nextSequence()));
        class_1799 stack = player.method_5998(hand);
        class_2338 pos = hitResult.method_17777();
        if (!(player.method_5715() && !stack.method_7960()) && client.field_1687.method_8320(pos).method_26204() instanceof class_2237) {
            return class_1269.field_5812;
        }
        boolean room = client.field_1687.method_22347(pos) || client.field_1687.method_22347(pos.method_10093(hitResult.method_17780()));
        return stack.method_7909() instanceof class_1747 && room ? class_1269.field_5812 : class_1269.field_5811;
    }

    /** breakingBlock, currentBreakingPos, currentBreakingProgress: the block being broken and how far */
    private boolean field_3717;
    private class_2338 field_3714 = class_2338.field_10980;
    private float field_3715;

    /** attackBlock: starts breaking the block; one that breaks in a single hit is broken at once */
    public boolean method_2910(class_2338 pos, class_2350 direction) {
        networkHandler.method_2883(new class_2846(class_2846.class_2847.field_12968, pos, direction, nextSequence()));
        class_2680 state = client.field_1687.method_8320(pos);
        if (!state.method_26215() && standInBreakingDelta(state) >= 1.0F) {
            method_2899(pos);
        } else {
            field_3717 = true;
            field_3714 = pos;
            field_3715 = 0.0F;
        }
        return true;
    }

    /** updateBlockBreakingProgress: goes on breaking the block; once done, tells the server and breaks it */
    public boolean method_2902(class_2338 pos, class_2350 direction) {
        if (!field_3717 || !pos.equals(field_3714)) {
            return method_2910(pos, direction);
        }
        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) {
            field_3717 = false;
            return false;
        }
        field_3715 += standInBreakingDelta(state);
        if (field_3715 >= 1.0F) {
            field_3717 = false;
            networkHandler.method_2883(new class_2846(class_2846.class_2847.field_12973, pos, direction, nextSequence()));
            method_2899(pos);
            field_3715 = 0.0F;
        }
        return true;
    }

    /** cancelBlockBreaking: tells the server the breaking stopped */
    public void method_2925() {
        if (field_3717) {
            networkHandler.method_2883(new class_2846(class_2846.class_2847.field_12971, field_3714, class_2350.field_11033));
            field_3717 = false;
            field_3715 = 0.0F;
        }
    }

    /** the block's breaking delta (BlockState.calcBlockBreakingDelta): the held stack's mining speed / hardness / 30, or / 100 when the block needs a tool the stack is not */
    private float standInBreakingDelta(class_2680 state) {
        float hardness = state.method_26214(null, null);
        if (hardness == -1.0F) {
            return 0.0F;
        }
        class_1799 stack = client.field_1724.method_6047();
        return stack.method_7924(state) / hardness / (state.method_29291() && !stack.method_7951(state) ? 100 : 30);
    }

    /** breakBlock: the block becomes air on the client */
    public boolean method_2899(class_2338 pos) {
        return client.field_1687.method_8501(pos, class_2246.field_10124.method_9564());
    }
}
