package cn.ralnofen.clion.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The player modules in the stand-in game, each switched on by a saved config before start. */
class PlayerModulesTest {


    @Test
    void noServerSlotKeepsTheSelectedSlot(@TempDir Path game) throws IOException {
        // The server moves the selection to slot 4, yet the module answers with a packet selecting
        // the player's own slot 0.
        List<String> out = StandInGame.runWithModule(game, "NoServerSlot", "null", "server slot 4", "quit");
        assertTrue(out.contains("[send] UpdateSelectedSlotC2SPacket selectedSlot=0"), StandInGame.all(out));
    }

    @Test
    void xCarryKeepsTheInventoryOpenOnTheServer(@TempDir Path game) throws IOException {
        // E opens the inventory and Escape closes it, as both screen lines show, but no close
        // packet is sent.
        List<String> out = StandInGame.runWithModule(game, "XCarry", "null", "key E", "tick", "key ESCAPE", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[screen] InventoryScreen"), all);
        assertTrue(out.contains("[screen] none"), all);
        assertFalse(all.contains("CloseHandledScreenC2SPacket"), all);
    }

    @Test
    void autoRespawnLeavesTheDeathScreen(@TempDir Path game) throws IOException {
        // The teleport sets a known position before the death, and "10 64 -20" must still appear
        // in the output.
        List<String> out = StandInGame.runWithModule(game, "AutoRespawn", "null", "server teleport 10 64 -20 0 0", "frame", "server death Player fell", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[screen] DeathScreen"), all);
        assertTrue(out.contains("[send] ClientStatusC2SPacket mode=PERFORM_RESPAWN"), all);
        assertTrue(all.contains("10 64 -20"), all);
        // The screen must be none after the death screen was shown, not only at start-up.
        assertTrue(out.indexOf("[screen] none") > out.indexOf("[screen] DeathScreen"), all);
    }

    @Test
    void reachLetsThePlayerUseAFarBlock(@TempDir Path game) throws IOException {
        // The stone is seven blocks away along z at head height; a right click must send a block
        // use on its NORTH face.
        List<String> out = StandInGame.runWithModule(game, "Reach", "null, 8.0",
                "server teleport 0 64 0 0 0", "server block 0 65 7 stone", "frame", "click 1", "click 1 release", "tick", "quit");
        assertTrue(StandInGame.all(out).contains("[send] PlayerInteractBlockC2SPacket hand=MAIN_HAND pos=0,65,7 side=NORTH"), StandInGame.all(out));
    }

    @Test
    void noInteractLeavesContainersShut(@TempDir Path game) throws IOException {
        // The player first faces an ender chest and, after moving one block along x, a stone
        // block, with pearls in hand for the pass-through case.
        List<String> out = StandInGame.runWithModule(game, "NoInteract", "null",
                "server teleport 0 64 0 0 0", "server block 0 65 2 ender_chest", "server block 1 65 2 stone", "server item 0 ender_pearl 16",
                "frame", "click 1", "click 1 release", "tick", "server teleport 1 64 0 0 0", "frame", "click 1", "click 1 release", "tick", "quit");
        String all = StandInGame.all(out);
        // the ender chest's use is passed, so the held pearl is used instead
        assertTrue(all.contains("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND sequence=1"), all);
        // The chest gets no block use, while the stone next to it does, so only the container is
        // left shut.
        assertFalse(all.contains("PlayerInteractBlockC2SPacket hand=MAIN_HAND pos=0,65,2"), all);
        assertTrue(all.contains("PlayerInteractBlockC2SPacket hand=MAIN_HAND pos=1,65,2"), all);
    }

    @Test
    void noEntityTraceLooksThroughPlayers(@TempDir Path game) throws IOException {
        // The script is the same as NoFriendAttack's but without a friends file: the swing is sent
        // and the attack is not, because the click sees through Bob.
        List<String> out = StandInGame.runWithModule(game, "NoEntityTrace", "null",
                "server teleport 0 64 0 0 0", "server spawn player Bob 0 64 2", "frame", "click 0", "click 0 release", "tick", "quit");
        String all = StandInGame.all(out);
        assertTrue(all.contains("[send] HandSwingC2SPacket"), all);
        assertFalse(all.contains("PlayerInteractEntityC2SPacket"), all);
    }

    @Test
    void antiHungerSendsNotOnGroundAndNoSprintStart(@TempDir Path game) throws IOException {
        // Sprint and forward are held for one tick. The move is sent as not on ground after 0.1
        // along z, and no sprint start is sent.
        List<String> out = StandInGame.runWithModule(game, "AntiHunger", "null", "key LEFT_CONTROL", "key W", "tick", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=0.0 z=0.1 onGround=false"), all);
        assertFalse(all.contains("START_SPRINTING"), all);
    }

    @Test
    void antiBadEffectsRemovesLevitation(@TempDir Path game) throws IOException {
        // Levitation would lift the player; a negative y in the last position packet shows the
        // player falling, so the effect was removed.
        List<String> out = StandInGame.runWithModule(game, "AntiBadEffects", "null", "server effect levitation 0 100", "tick 5", "quit");
        List<String> moves = StandInGame.lines(out, "[send] PlayerMoveC2SPacket.PositionAndOnGround");
        String last = moves.get(moves.size() - 1);
        assertTrue(last.contains(" y=-"), StandInGame.all(out));
    }

    @Test
    void packetEatKeepsEatingAfterRelease(@TempDir Path game) throws IOException {
        // The apple is used on the right click, and releasing the button sends no release of the
        // use.
        List<String> out = StandInGame.runWithModule(game, "PacketEat", "null",
                "server item 0 golden_apple 3", "click 1", "click 1 release", "tick", "tick", "quit");
        String all = StandInGame.all(out);
        assertTrue(all.contains("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND"), all);
        assertFalse(all.contains("RELEASE_USE_ITEM"), all);
    }

    @Test
    void replenishRefillsALowHotbarStack(@TempDir Path game) throws IOException {
        // With 3 pearls in hotbar slot 0 and 10 in main slot 20, the refill is a quick move of
        // slot 20.
        List<String> out = StandInGame.runWithModule(game, "Replenish", "null, 0, 16",
                "server item 0 ender_pearl 3", "server item 20 ender_pearl 10", "tick", "quit");
        assertTrue(out.contains("[send] ClickSlotC2SPacket syncId=0 slot=20 button=0 action=QUICK_MOVE"), StandInGame.all(out));
    }

    @Test
    void autoToolTakesThePickaxeWhileMining(@TempDir Path game) throws IOException {
        // Mining stone must first select the pickaxe in slot 3. After the release and a 400 ms
        // wait the selection returns to 0, which the comparison of indexes requires to come later.
        List<String> out = StandInGame.runWithModule(game, "AutoTool", "null",
                "server teleport 0 64 0 0 0", "server item 3 iron_pickaxe", "server block 0 65 2 stone", "frame",
                "click 0", "tick 2", "click 0 release", "wait 400", "tick 2", "quit");
        int to = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=3");
        assertTrue(to >= 0, StandInGame.all(out));
        assertTrue(out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=0") > to, StandInGame.all(out));
    }

    @Test
    void autoMineFinishesTheBlockWithTheBestTool(@TempDir Path game) throws IOException {
        // The pickaxe is brought in by a SWAP click before the STOP_DESTROY_BLOCK for the stone is
        // sent. The last frame must draw a QUADS batch logged with 24.
        List<String> out = StandInGame.runWithModule(game, "AutoMine", "null",
                "server teleport 0 64 0 0 0", "server item 3 iron_pickaxe", "server block 0 65 2 stone", "frame",
                "click 0", "click 0 release", "tick 12", "frame", "quit");
        String all = StandInGame.all(out);
        int swap = out.indexOf("[send] ClickSlotC2SPacket syncId=0 slot=36 button=3 action=SWAP");
        assertTrue(swap >= 0, all);
        assertTrue(out.indexOf("[send] PlayerActionC2SPacket action=STOP_DESTROY_BLOCK pos=0,65,2 direction=NORTH") > swap, all);
        assertTrue(all.contains("[draw] QUADS 24"), all);
    }

    /** In PICKAXE mode the pickaxe may lie in the main inventory (index 20, screen slot 20), outside the hotbar. */
    @Test
    void autoMinePickaxeModeTakesAPickaxeFromTheMainInventory(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "AutoMine", "null, 6, 0, \"PICKAXE\"",
                "server teleport 0 64 0 0 0", "server item 20 iron_pickaxe", "server block 0 65 2 stone", "frame",
                "click 0", "click 0 release", "tick 10", "frame", "quit");
        String all = StandInGame.all(out);
        // The source here is the main inventory index, 20, not a hotbar index, and no error line
        // may be printed.
        int swap = out.indexOf("[send] ClickSlotC2SPacket syncId=0 slot=36 button=20 action=SWAP");
        assertTrue(swap >= 0, all);
        assertTrue(out.indexOf("[send] PlayerActionC2SPacket action=STOP_DESTROY_BLOCK pos=0,65,2 direction=NORTH") > swap, all);
        assertFalse(all.contains("[error]"), all);
    }

    /** In ON_BREAK mode a block broken with no target set (the visibility check found no player by it) is not re-sent. */
    @Test
    void autoMineOnBreakWithoutATargetLetsTheBreakBe(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "AutoMine", "null, 6, 0, \"FAST_TOOL\", 0, \"ON_BREAK\", false, true",
                "server teleport 0 64 0 0 0", "server item 0 iron_pickaxe", "server block 0 65 2 stone", "frame",
                "click 0", "tick 40", "click 0 release", "quit");
        String all = StandInGame.all(out);
        // Exactly one STOP_DESTROY_BLOCK over 40 held ticks, with no swap and no error, shows the
        // break was left as it was.
        assertEquals(1, out.stream().filter(l -> l.startsWith("[send] PlayerActionC2SPacket action=STOP_DESTROY_BLOCK pos=0,65,2")).count(), all);
        assertFalse(all.contains("action=SWAP"), all);
        assertFalse(all.contains("[error]"), all);
    }

    @Test
    void airPlacePlacesTheHeldBlockInTheAir(@TempDir Path game) throws IOException {
        // Slot 0 holds obsidian and right click is held over a tick and a frame, so the block is
        // placed with no block at that spot to click on.
        List<String> out = StandInGame.runWithModule(game, "AirPlace", "null",
                "server teleport 0 64 0 0 0", "server item 0 obsidian 16", "click 1", "tick", "frame", "click 1 release", "quit");
        String all = StandInGame.all(out);
        int place = out.indexOf("[send] PlayerInteractBlockC2SPacket hand=MAIN_HAND pos=0,65,5 side=SOUTH sequence=2");
        assertTrue(place >= 0, all);
        // the sneak it pressed for the placement is released after it
        assertEquals("[send] ClientCommandC2SPacket entityId=1 mode=RELEASE_SHIFT_KEY", out.get(place + 1), all);
        // The frame must also draw the outline of the placed spot as DEBUG_LINES with the logged
        // bounds.
        assertTrue(all.contains("[draw] DEBUG_LINES 24 0.0 -0.62 5.0 1.0 0.38 6.0"), all);
    }

    @Test
    void entityControlSteersAnUnsaddledHorse(@TempDir Path game) throws IOException {
        // A horse with entity id 2 is spawned and ridden without a saddle; one tick must send a
        // vehicle move at its position.
        List<String> out = StandInGame.runWithModule(game, "EntityControl", "null", "server spawn horse 0 64 0", "server ride 2", "tick", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[entity] horse id=2"), all);
        assertTrue(all.contains("[send] VehicleMoveC2SPacket x=0.0 y=64.0 z=0.0"), all);
    }
}
