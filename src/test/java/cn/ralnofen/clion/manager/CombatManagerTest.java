/*
 * Feeds three entity status packets for one player straight into a CombatManager and checks its
 * per-player pop count and the TotemPopEvents it posts on the shared CLion.eventBus. The test
 * subscribes itself so that onPop records each posted count in order, and it unsubscribes before
 * asserting so that pops posted elsewhere cannot reach the list. Two post-tick calls then check
 * that the count outlives a tick while the player lives and is dropped once its health is set to
 * zero.
 */
package cn.ralnofen.clion.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.events.impl.TotemPopEvent;
import cn.ralnofen.clion.manager.impl.CombatManager;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import meteordevelopment.orbit.EventHandler;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_745;

import org.junit.jupiter.api.Test;

/** Totem pops: entity status 35 for a player counts a pop and posts TotemPopEvent; a dead player's count is dropped. */
class CombatManagerTest {

    private final List<Integer> posted = new ArrayList<>();

    @EventHandler
    private void onPop(TotemPopEvent event) {
        posted.add(event.getPops());
    }

    @Test
    void countsPopsPerPlayerAndForgetsTheDead() throws IOException {
        // The client singleton is built at most once per JVM, after the mods are read, so a later
        // test in the same run reuses the existing one.
        if (class_310.method_1551() == null) {
            FabricLoaderImpl.INSTANCE.readMods(getClass().getClassLoader());
            new class_310();
        }
        class_310 client = class_310.method_1551();
        class_745 bob = new class_745(client.field_1687, new GameProfile(UUID.randomUUID(), "Bob"));
        // Adds the player to the client world under its own id before any packet names it.
        client.field_1687.method_2942(bob.method_5628(), bob);
        CombatManager combat = new CombatManager();
        CLion.eventBus.subscribe(this);

        combat.onPacketReceive(new PacketEvent.Receive(new class_2663(bob, (byte) 35)));
        // A status other than 35 must leave the count alone, so the second 35 gives 2 and the
        // posted list is [1, 2].
        combat.onPacketReceive(new PacketEvent.Receive(new class_2663(bob, (byte) 3)));
        combat.onPacketReceive(new PacketEvent.Receive(new class_2663(bob, (byte) 35)));
        CLion.eventBus.unsubscribe(this);
        assertEquals(2, combat.getTotemPops(bob));
        assertEquals(List.of(1, 2), posted);

        combat.onPostTick(new EventPostTick());
        assertEquals(2, combat.getTotemPops(bob));
        bob.method_6033(0.0F);
        combat.onPostTick(new EventPostTick());
        // The count map is keyed by the player's name, so the random UUID given above plays no
        // part in this lookup.
        assertNull(combat.totemPopCounts.get("Bob"));
    }
}
