package cn.ralnofen.clion.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.util.List;

import org.junit.jupiter.api.Test;

class PlayerTickModulesTest {


    /**
     * A null settings string leaves only the bind placeholder; otherwise "null, " is put before
     * the given settings.
     */
    static List<String> runWith(String module, String settings, String... actions) {
        return StandInGame.runWithConfig("{" + StandInGame.moduleOn(module, settings == null ? "null" : "null, " + settings) + "}", actions);
    }

    @Test
    void noJumpDelayJumpsAgainRightAfterLanding() {
        // the player jumps up onto the block at its feet, landing after 8 ticks, before vanilla's 10 tick jump cooldown ends
        List<String> out = runWith("NoJumpDelay", null, "server block 0 -1 0 stone", "server block 0 0 0 stone", "key SPACE", "tick 14", "quit");
        List<String> moves = StandInGame.lines(out, "[send] PlayerMoveC2SPacket");
        // The landing is the first move at y=1.0 on ground; the move straight after it must
        // already be the next jump at y=1.42.
        int landing = moves.indexOf("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=1.0 z=0.0 onGround=true");
        assertTrue(landing > 0, StandInGame.all(out));
        assertEquals("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=1.42 z=0.0 onGround=false", moves.get(landing + 1));
    }

    @Test
    void antiAimTurnsTheSentYawButPausesWhileTheUseKeyIsHeld() {
        // The use key is held for the first two ticks and released for the last two.
        List<String> out = runWith("AntiAim", "\"NONE\", \"STATIC\", 1, 60, 10, true, true",
                "click 1", "tick 2", "click 1 release", "tick 2", "quit");
        List<String> moves = StandInGame.lines(out, "[send] PlayerMoveC2SPacket");
        // While the use key is held, only on-ground moves are sent; the yaw of 60 shows up on the
        // first tick after the release.
        assertEquals("[send] PlayerMoveC2SPacket.OnGroundOnly onGround=true", moves.get(0), StandInGame.all(out));
        assertEquals("[send] PlayerMoveC2SPacket.OnGroundOnly onGround=true", moves.get(1), StandInGame.all(out));
        assertEquals("[send] PlayerMoveC2SPacket.LookAndOnGround yaw=60.0 pitch=0.0 onGround=true", moves.get(2), StandInGame.all(out));
    }

    @Test
    void elytraFixPutsTheChestplateOnAndTheElytraAway() {
        // ElytraFix swaps at most every 300 ms, counted from the module's creation
        List<String> out = runWith("ElytraFix", null, "server item 38 elytra", "server cursor diamond_chestplate", "wait 350", "tick", "quit");
        // The whole list must be exactly two clicks: a pickup on slot 6, then a pickup with button
        // 1 on slot 36.
        List<String> clicks = StandInGame.lines(out, "[send] ClickSlotC2SPacket");
        assertEquals(List.of("[send] ClickSlotC2SPacket syncId=0 slot=6 button=0 action=PICKUP",
                "[send] ClickSlotC2SPacket syncId=0 slot=36 button=1 action=PICKUP"), clicks, StandInGame.all(out));
    }

    @Test
    void elytraSwapPutsOnTheElytraFromTheInventory() {
        // The module is off and bound to R, so pressing R alone must bring out the swap.
        List<String> out = StandInGame.runWithConfig("{\"ElytraSwap\": {\"enabled\": false, \"bind\": [82,false,false]}}",
                "server item 9 elytra", "key R", "quit");
        List<String> sends = StandInGame.lines(out, "[send]");
        // The whole list of sends is compared, so any extra packet, or a missing close, fails the
        // test.
        assertEquals(List.of("[send] ClickSlotC2SPacket syncId=0 slot=9 button=0 action=PICKUP",
                "[send] ClickSlotC2SPacket syncId=0 slot=6 button=0 action=PICKUP",
                "[send] ClickSlotC2SPacket syncId=0 slot=9 button=0 action=PICKUP",
                "[send] CloseHandledScreenC2SPacket syncId=0"), sends, StandInGame.all(out));
    }

    @Test
    void pearlBaitStepsUpWhenAPearlLandsNearest() {
        // Another player stands at 10, 0, 10 while the pearl appears at 1, 1, 1, nearer to the
        // player; the player must send a position one block up and not on ground.
        List<String> out = runWith("PearlBait", null, "server spawn player Other 10 0 10", "server spawn pearl 1 1 1", "quit");
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=1.0 z=0.0 onGround=false"), StandInGame.all(out));
    }

    @Test
    void noServerRotateKeepsTheOwnLookOnATeleport() {
        // The server asks for a yaw of 90 and a pitch of 45, but the Full move packet sent back
        // carries the new position with the player's own 0 and 0.
        List<String> out = runWith("NoServerRotate", null, "server teleport 3 4 5 90 45", "quit");
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.Full x=3.0 y=4.0 z=5.0 yaw=0.0 pitch=0.0 onGround=false"), StandInGame.all(out));
    }

    @Test
    void portalGodModeHoldsBackTheTeleportConfirmNearAPortal() {
        // The tick lets the module see the portal block next to the player before the teleport;
        // the teleport must be answered with a move packet but no confirm.
        List<String> out = runWith("PortalGodMode", null, "server block 1 0 1 nether_portal", "tick", "server teleport 3 4 5 90 45", "quit");
        String all = StandInGame.all(out);
        assertFalse(all.contains("TeleportConfirmC2SPacket"), all);
        assertTrue(all.contains("[send] PlayerMoveC2SPacket.Full x=3.0 y=4.0 z=5.0"), all);
    }

    @Test
    void tpsSyncSlowsTheGameToTheServerTps() {
        // world time updates 2 s apart: the server runs at 10 TPS, half speed
        List<String> out = StandInGame.runWithConfig("{\"Speedometer\": {\"enabled\": true, \"settings\": [null, [0.0, 0.1]]}, \"TpsSync\": {\"enabled\": true}}",
                "server time", "wait 2000", "server time", "key W", "tick 3", "frame", "quit");
        // the speedometer shows 13.28 km/h at normal speed
        double shown = Double.parseDouble(StandInGame.lines(out, "[text]").get(0).split("\"")[1]);
        // Half of 13.28 is 6.64; the range from 5.0 to 6.7 leaves room for timing spread in the 2
        // s wait.
        assertTrue(shown > 5.0 && shown < 6.7, StandInGame.all(out));
    }

    @Test
    void noPitchLimitKeepsAMouseTurnedPitchWithin90() {
        // A mouse move of 400 down would carry the pitch past 90, but the sent look must stop at
        // exactly 90.0.
        List<String> out = runWith("NoPitchLimit", null, "frame", "mouse 0 400", "frame", "tick", "quit");
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.LookAndOnGround yaw=0.0 pitch=90.0 onGround=true"), StandInGame.all(out));
    }

    @Test
    void viewLockHoldsTheLookAgainstTheMouse() {
        // as written, the first lock's value (within 90) is the pitch and the second's (within 180) the yaw
        List<String> out = runWith("ViewLock", "true, 30.0, true, -45.0", "frame", "mouse 300 100", "frame", "tick", "quit");
        // The 300 by 100 mouse move must leave the sent look at the locked values.
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.LookAndOnGround yaw=-45.0 pitch=30.0 onGround=true"), StandInGame.all(out));
    }
}
