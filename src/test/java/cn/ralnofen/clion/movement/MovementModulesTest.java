package cn.ralnofen.clion.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class MovementModulesTest {
    private static final Pattern POSITION = Pattern.compile("x=(\\S+) y=(\\S+) z=(\\S+)");

    /** Runs the game with the named module switched on by the config (with the given settings after the bind, if any). */
    static List<String> runWith(String module, String settings, String... actions) {
        return StandInGame.runWithConfig("{" + StandInGame.moduleOn(module, settings == null ? "null" : "null, " + settings) + "}", actions);
    }

    /** The x, y, z of the last movement packet that carries a position. */
    static double[] lastPosition(List<String> out) {
        double[] pos = null;
        for (String line : StandInGame.lines(out, "[send] PlayerMoveC2SPacket")) {
            Matcher m = POSITION.matcher(line);
            if (m.find()) pos = new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3))};
        }
        return pos;
    }

    @Test
    void elytraRecastLocksPitchJumpsAndStartsFallFlyingWhenFalling() {
        List<String> out = runWith("ElytraRecast", null, "server item 38 elytra", "tick 12", "quit");
        String all = StandInGame.all(out);
        assertTrue(all.contains("pitch=55.0"), all);
        assertTrue(out.contains("[send] ClientCommandC2SPacket entityId=1 mode=START_FALL_FLYING"), all);
    }

    @Test
    void holeAnchorPullsThePlayerToTheCentreOfAHoleBelow() {
        List<String> out = runWith("HoleAnchor", null,
                "server block 0 63 0 obsidian", "server block 1 64 0 obsidian", "server block -1 64 0 obsidian",
                "server block 0 64 1 obsidian", "server block 0 64 -1 obsidian",
                "server teleport 0.9 66 0.5 0 80", "tick 4", "quit");
        double[] pos = lastPosition(out);
        assertTrue(pos[0] < 0.6 && pos[0] > 0.5, StandInGame.all(out));
    }

    @Test
    void levitationControlHoversWithoutKeys() {
        List<String> out = runWith("LevitationControl", null, "server effect levitation 0 100", "tick 5", "quit");
        assertTrue(StandInGame.lines(out, "[send] PlayerMoveC2SPacket.PositionAndOnGround").isEmpty(), StandInGame.all(out));
        assertEquals(5, StandInGame.lines(out, "[send] PlayerMoveC2SPacket.OnGroundOnly").size(), StandInGame.all(out));
    }

    @Test
    void noSlowMotionKeepsFullSpeedWhileUsingAnItem() {
        List<String> out = runWith("NoSlow", "\"MOTION\"", "server item 0 bow", "click 1", "key W", "tick 3", "quit");
        // slowed to a fifth the player would only be at z=0.088
        assertTrue(lastPosition(out)[2] > 0.4, StandInGame.all(out));
    }

    @Test
    void reverseStepPullsThePlayerDownOntoObsidianBelow() {
        List<String> out = runWith("ReverseStep", null, "server block 0 63 0 obsidian", "server teleport 0.5 65 0.5 0 0", "tick 3", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.5 y=64.0 z=0.5 onGround=false"), all);
        assertEquals("[send] PlayerMoveC2SPacket.OnGroundOnly onGround=true", out.get(out.size() - 1), all);
    }

    /** SAFE mode speeds the game up while the player drops towards obsidian; turned off mid-drop, the speed is normal again. */
    @Test
    void reverseStepTurnedOffMidDropLeavesTheNormalSpeed() {
        List<String> out = StandInGame.runWithConfig("{\"ReverseStep\": {\"enabled\": true, \"bind\": [82, false, false], \"settings\": [null, 3.0, false, false, \"SAFE\"]}}",
                "server block 0 -5 0 obsidian", "server effect levitation -10 100", "tick 3", "key R", "server chat -", "frame 250", "quit");
        // a 250 ms frame runs 5 ticks at normal speed, 10 (the most a frame runs) at the boosted one
        List<String> after = out.subList(out.indexOf("[chat] -"), out.size());
        assertEquals(5, StandInGame.lines(after, "[send] PlayerMoveC2SPacket").size(), StandInGame.all(out));
    }

    @Test
    void strafeOnLeavesNoSlowStrafeModeTheGroundSpeed() {
        List<String> out = StandInGame.runWithConfig("{\"NoSlow\": {\"enabled\": true, \"settings\": [null, \"STRAFE\"]}, \"Strafe\": {\"enabled\": true}}",
                "server item 0 bow", "click 1", "key W", "tick 3", "quit");
        // with Strafe off, NoSlow's STRAFE mode would cut the ground speed to 0.3 and leave the player at z=0.067
        assertEquals(0.0878, lastPosition(out)[2], 0.0001, StandInGame.all(out));
    }

    @Test
    void packetFlyOnPausesReverseStep() {
        List<String> out = StandInGame.runWithConfig("{\"ReverseStep\": {\"enabled\": true}, \"PacketFly\": {\"enabled\": true}}",
                "server block 0 63 0 obsidian", "server teleport 0.5 65 0.5 0 0", "tick 3", "quit");
        assertEquals(65.0, lastPosition(out)[1], StandInGame.all(out));
    }

    @Test
    void timerRunsTheGameSpeedDoubleByDefault() {
        List<String> out = StandInGame.runWithConfig("{\"Speedometer\": {\"enabled\": true, \"settings\": [null, [0.0, 0.1]]}, \"Timer\": {\"enabled\": true}}",
                "key W", "tick 3", "frame", "quit");
        // the speedometer shows 13.28 km/h at normal speed
        assertTrue(StandInGame.lines(out, "[text]").get(0).startsWith("[text] \"26.56\""), StandInGame.all(out));
    }

    @Test
    void framesRunTheTicksTheirTimeHoldsTwiceAsManyWithTimer() {
        // a tick first, as Timer sets the speed in its tick hook; a second of frames then runs 20 ticks, 40 at Timer's speed 2
        String[] actions = {"tick", "frame 250", "frame 250", "frame 250", "frame 250", "quit"};
        assertEquals(21, StandInGame.lines(StandInGame.run(actions), "[send] PlayerMoveC2SPacket").size());
        List<String> out = runWith("Timer", null, actions);
        assertEquals(41, StandInGame.lines(out, "[send] PlayerMoveC2SPacket").size(), StandInGame.all(out));
    }

}
