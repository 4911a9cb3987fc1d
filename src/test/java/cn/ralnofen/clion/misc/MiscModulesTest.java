package cn.ralnofen.clion.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The misc modules in the stand-in game, each switched on by a saved config before start. */
class MiscModulesTest {

    /** Starts the game with the modules of the config entries on (settings by position, 0 is the bind). */
    private static List<String> runWith(Path game, String config, String... actions) throws IOException {
        // Several entries can be joined with commas in config; this only wraps them in braces to
        // form one JSON object.
        return StandInGame.runWithConfig(game, "{" + config + "}", actions);
    }

    @Test
    void noFriendAttackSparesFriends(@TempDir Path game) throws IOException {
        Files.createDirectories(game.resolve("CLion"));
        // Bob becomes a friend only through this file, read at start-up; the swing still goes out
        // and only the attack packet is held back.
        Files.writeString(game.resolve("CLion/friends.txt"), "Bob\n");
        List<String> out = runWith(game, StandInGame.moduleOn("NoFriendAttack", "null"),
                "server teleport 0 64 0 0 0", "server spawn player Bob 0 64 2", "frame", "click 0", "click 0 release", "tick", "quit");
        String all = StandInGame.all(out);
        assertTrue(all.contains("[send] HandSwingC2SPacket"), all);
        assertFalse(all.contains("PlayerInteractEntityC2SPacket"), all);
    }

    @Test
    void autoFishReelsInOnABiteAndCastsAgain(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("AutoFish", "null"),
                "server item 2 fishing_rod", "server slot 2", "tick", "server bobber", "tick", "server bite", "tick", "wait 300", "tick", "quit");
        String all = StandInGame.all(out);
        // Exactly two item uses are expected, the reel-in after the bite and the cast after the
        // 300 ms wait; a third would mean a use went out at a moment it should not.
        assertEquals(2, out.stream().filter(line -> line.startsWith("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND")).count(), all);
    }

    @Test
    void autoFishSwitchesToASoundRodWhenTheHeldOneWearsOut(@TempDir Path game) throws IOException {
        // The rod in slot 0 carries a value after its count that leaves it worn, so the module
        // must select the rod in slot 3.
        List<String> out = runWith(game, StandInGame.moduleOn("AutoFish", "null"), "server item 0 fishing_rod 1 60", "server item 3 fishing_rod", "tick 2", "quit");
        assertTrue(out.contains("[send] UpdateSelectedSlotC2SPacket selectedSlot=3"), StandInGame.all(out));
    }

    @Test
    void autoLeaveLeavesWhenTheStewRunsLow(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("AutoLeave", "null"),
                "server item 0 mushroom_stew 3", "tick 2", "server item 0 mushroom_stew 2", "tick", "quit");
        String all = StandInGame.all(out);
        // Exactly one such packet means the count of 3 over two ticks did not trigger the leave, 2
        // did, and the leave was not repeated on a later tick.
        assertEquals(1, out.stream().filter(line -> line.equals("[send] UpdateSelectedSlotC2SPacket selectedSlot=228")).count(), all);
    }

    @Test
    void autoSoupEatsStewAtLowHealth(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("AutoSoup", "null"), "server item 3 mushroom_stew", "tick", "server health me 5", "tick", "quit");
        // The swap, the use and the swap back to slot 0 must be three consecutive lines; any other
        // packet in between fails the test.
        int swap = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=3");
        assertTrue(swap >= 0, StandInGame.all(out));
        assertTrue(out.get(swap + 1).startsWith("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND"), StandInGame.all(out));
        assertEquals("[send] UpdateSelectedSlotC2SPacket selectedSlot=0", out.get(swap + 2), StandInGame.all(out));
    }

    @Test
    void hitSoundPlaysASoundOnEveryHit(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("KillAura", "null, 3.0, 1") + "," + StandInGame.moduleOn("HitSound", "null"),
                "server spawn player Bob 0 0 2", "tick 40", "quit");
        // Forty ticks with Bob in range give one hit a tick; each hit must be matched by one sound
        // line, random_hit_1 to random_hit_5, with both trailing values 1.0.
        long hits = out.stream().filter(line -> line.startsWith("[send] PlayerInteractEntityC2SPacket")).count();
        long sounds = out.stream().filter(line -> line.matches("\\[sound] .*random_hit_[1-5] 1\\.0 1\\.0")).count();
        assertEquals(40, hits, StandInGame.all(out));
        assertEquals(hits, sounds, StandInGame.all(out));
    }

    @Test
    void middleClickThrowsAPearlFromTheHotbar(@TempDir Path game) throws IOException {
        // As in AutoSoup, the swap to the pearl's slot, the throw and the swap back to 0 must
        // follow one another directly.
        List<String> out = runWith(game, StandInGame.moduleOn("MiddleClick", "null"), "server item 4 ender_pearl", "wait 600", "click 2", "tick", "click 2 release", "quit");
        int swap = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=4");
        assertTrue(swap >= 0, StandInGame.all(out));
        assertTrue(out.get(swap + 1).startsWith("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND"), StandInGame.all(out));
        assertEquals("[send] UpdateSelectedSlotC2SPacket selectedSlot=0", out.get(swap + 2), StandInGame.all(out));
    }

    /** Without swap back the pearl thread throws; its steps run on the client thread, on the tick after the wait (after the chat line). */
    @Test
    void middleClickPearlThreadActsOnTheClientTick(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("MiddleClick", "null, false, true, false, false, 100"),
                "server item 4 ender_pearl", "wait 600", "click 2", "tick", "click 2 release", "wait 400", "server chat -", "tick", "quit");
        // The swap being after "[chat] -" shows the pearl steps did not run on the pearl thread
        // during the wait but on the next client tick.
        int mark = out.indexOf("[chat] -");
        int swap = out.indexOf("[send] UpdateSelectedSlotC2SPacket selectedSlot=4");
        assertTrue(mark >= 0 && swap > mark, StandInGame.all(out));
        assertTrue(out.get(swap + 1).startsWith("[send] PlayerInteractItemC2SPacket hand=MAIN_HAND"), StandInGame.all(out));
        assertEquals("[send] UpdateSelectedSlotC2SPacket selectedSlot=0", out.get(swap + 2), StandInGame.all(out));
    }

    @Test
    void nameProtectHidesThePlayersNameInChat(@TempDir Path game) throws IOException {
        // The player's own name, Player, is replaced in incoming chat by the configured name.
        List<String> out = runWith(game, StandInGame.moduleOn("NameProtect", "null, \"Hidden\""), "server chat Player joined the game", "quit");
        assertTrue(out.contains("[chat] Hidden joined the game"), StandInGame.all(out));
    }

    /** Its messages file path is an emptied string, so no file is read and it shows its (emptied) notice once the delay is up.
     *  The delay, 3 s, counts from start-up, which may take a few seconds on a loaded machine. */
    @Test
    void spammerWaitsForItsDelay(@TempDir Path game) throws IOException {
        List<String> out = runWith(game, StandInGame.moduleOn("Spammer", "null, true, 3"), "tick", "server chat -", "wait 3100", "tick", "quit");
        // The notice is found by its prefix alone, since its text is empty; it must come after the
        // marker, so it was not shown on the first tick.
        int mark = out.indexOf("[chat] -");
        int notice = out.indexOf("[chat] [CLion B] ");
        assertTrue(mark >= 0 && notice > mark, StandInGame.all(out));
    }
}
