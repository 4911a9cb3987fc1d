package cn.ralnofen.clion.combat;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The combat modules in the stand-in game, each switched on by a saved config before start. */
class CombatModulesTest {

    /** Starts the game with the modules of the config entries on (settings by position, 0 is the bind). */
    private static List<String> runWith(Path game, String config, String... actions) throws IOException {
        return StandInGame.runWithConfig(game, "{" + config + "}", actions);
    }

    @Test
    void killAuraAttacksTheNearestEnemy(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("KillAura", "null"),
                "server teleport 0 64 0 0 0", "server spawn player Alice 0 64 -2.5", "server spawn player Bob 0 64 2", "tick 2", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[send] PlayerInteractEntityC2SPacket entityId=3 type=ATTACK sneaking=false"), all);
        assertFalse(all.contains("entityId=2 type=ATTACK"), all);
    }

    @Test
    void criticalsHopsBeforeEachAttack(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("KillAura", "null") + "," + StandInGame.moduleOn("Criticals", "null"),
                "server teleport 0 64 0 0 0", "tick", "server spawn player Bob 0 64 2", "tick", "quit");
        int hop = out.indexOf("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=64.00001058293536 z=0.0 onGround=false");
        int attack = out.indexOf("[send] PlayerInteractEntityC2SPacket entityId=2 type=ATTACK sneaking=false");
        assertTrue(hop >= 0 && attack == hop + 3, StandInGame.all(out));
    }

    @Test
    void hitBoxLetsTheCrosshairCatchAnEntityBeside(@TempDir Path game) throws IOException {
        String[] actions = {"server teleport 0 64 0 0 0", "server spawn player Bob 1.2 64 2", "frame", "click 0", "click 0 release", "tick", "quit"};
        List<String> off = runWith(game.resolve("off"), "", actions);
        List<String> on = runWith(game.resolve("on"), StandInGame.moduleOn("HitBox", "null"), actions);
        assertFalse(StandInGame.all(off).contains("PlayerInteractEntityC2SPacket"), StandInGame.all(off));
        assertTrue(on.contains("[send] PlayerInteractEntityC2SPacket entityId=2 type=ATTACK sneaking=false"), StandInGame.all(on));
    }

    @Test
    void bowSpamLoosesTheBowOnceCharged(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("BowSpam", "null, 3"), "server item 0 bow", "click 1", "tick 5", "click 1 release", "quit");
        String all = StandInGame.all(out);
        int release = out.indexOf("[send] PlayerActionC2SPacket action=RELEASE_USE_ITEM pos=0,0,0 direction=SOUTH");
        assertTrue(release > out.indexOf("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND sequence=1"), all);
        assertTrue(out.get(release + 1).equals("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND sequence=2"), all);
    }

    /** Its thread hands the steps to the client thread, so they run on the tick after the wait (after the chat line), not during it. */
    @Test
    void autoAnchorUsesTheChargeSlotThenTheHeldItem(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, "\"AutoAnchor\": {\"enabled\": false, \"bind\": [82, false, false], \"settings\": [null, 2, 3, 0]}",
                "server item 2 experience_bottle 16", "server item 0 golden_apple", "key R", "wait 300", "server chat -", "tick", "quit");
        String all = StandInGame.all(out);
        out = out.subList(out.indexOf("[chat] -"), out.size());
        out = StandInGame.lines(out, "[send]");
        int toCharge = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=2");
        int back = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=0");
        assertTrue(toCharge >= 0 && back == toCharge + 3, all);
        assertTrue(out.get(back + 1).startsWith("[send] PlayerInteractItemC2SPacket"), all);
    }
}
