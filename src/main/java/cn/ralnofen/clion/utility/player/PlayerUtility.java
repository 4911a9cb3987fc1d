package cn.ralnofen.clion.utility.player;

import net.minecraft.class_1937;
import net.minecraft.class_638;

/**
 * Helpers for the local player's requests to the server
 */
public final class PlayerUtility {

    private PlayerUtility() {
    }

    /**
     * The next sequence number for a block or item use packet, taken from the client world's pending update manager
     */
    public static int getSequence(class_1937 world) {
        return ((class_638) world).method_41925().method_41937().method_41942();
    }

    /**
     * Same as getSequence: the sequence number sent with an item use packet
     */
    public static int getItemUseSequence(class_1937 world) {
        return getSequence(world);
    }
}
