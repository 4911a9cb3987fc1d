package cn.ralnofen.clion.command;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The chat commands that can be typed: each answers in chat, a bad argument is reported, not thrown. */
class CommandsTest {

    private static void assertLine(List<String> out, String line) {
        assertTrue(out.contains(line), "missing " + line + " in\n" + StandInGame.all(out));
    }

    @Test
    void vClipMovesUpAndReportsABadDistance() {
        List<String> out = StandInGame.run("chat vclip 2", "chat vclip abc", "quit");
        assertLine(out, "[chat] [CLion B] VClip 2.0");
        assertTrue(StandInGame.all(out).contains("[chat] [CLion B] Expected double at position 6"), StandInGame.all(out));
    }

    @Test
    void eClipSendsThePositionBeforeMoving() {
        List<String> out = StandInGame.run("chat eclip 3", "quit");
        assertLine(out, "[send] PlayerMoveC2SPacket.PositionAndOnGround x=0.0 y=3.0 z=0.0 onGround=false");
        assertLine(out, "[chat] [CLion B] EClip 3.0");
    }

    @Test
    void loginSendsTheLoginCommand() {
        List<String> out = StandInGame.run("chat login secret", "chat login", "quit");
        assertLine(out, "[send] CommandExecutionC2SPacket command=login secret");
    }

    @Test
    void staffShowsListedPlayersInTheTabList() {
        List<String> out = StandInGame.run("chat staff add Bob", "chat staff", "server spawn player Bob 5 64 5", "chat staff",
                "chat staff remove Bob", "chat staff list", "quit");
        assertLine(out, "[chat] [CLion B] No staff online");
        assertLine(out, "[chat] [CLion B] Staff online: Bob");
        assertLine(out, "[chat] [CLion B] No staff");
    }

    @Test
    void trackerPrintsATrackedPlayersPosition() {
        List<String> out = StandInGame.run("server spawn player Bob 5 64 -7", "chat tracker add Bob", "chat tracker", "quit");
        assertLine(out, "[chat] [CLion B] Bob 5 64 -7");
    }

    @Test
    void cfgSavesListsAndLoadsConfigs() {
        List<String> out = StandInGame.run("chat cfg save pvp", "chat cfg list", "chat cfg load nope", "chat cfg load pvp", "chat cfg", "quit");
        assertLine(out, "[chat] [CLion B] Saved config pvp");
        assertLine(out, "[chat] [CLion B] Unknown config nope");
        assertLine(out, "[chat] [CLion B] Loaded config pvp");
        assertLine(out, "[chat] [CLion B] Current config: pvp");
    }

    @Test
    void bindSetsAKeyThatTogglesTheModule() {
        List<String> out = StandInGame.run("chat bind nosuch R", "chat bind search QQ", "chat bind search R", "key R", "key R release",
                "key R", "chat bind search none", "key R", "chat bind clickgui RIGHT_SHIFT", "key RIGHT_SHIFT", "quit");
        assertTrue(StandInGame.all(out).contains("[chat] [CLion B] Unknown module 'nosuch'"), StandInGame.all(out));
        assertLine(out, "[chat] [CLion B] Unknown key QQ");
        assertLine(out, "[chat] [CLion B] Search R");
        assertLine(out, "[chat] [CLion B] Search enabled");
        assertLine(out, "[chat] [CLion B] Search disabled");
        assertTrue(out.stream().filter(l -> l.endsWith("Search enabled")).count() == 1, StandInGame.all(out));
        // a module whose name is emptied is bound by its class name
        assertLine(out, "[screen] ClickUI");
    }
}
