package cn.ralnofen.clion.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client modules in the stand-in game, each switched on by a saved config before start. */
class ClientModulesTest {


    /** The placeholder Media shows is an emptied string, so the names simply vanish. */
    @Test
    void mediaHidesTabListNamesInServerMessages(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "Media", "null",
                "server spawn player Bob 0 64 5", "server tabname Bob Bob", "server tabname Player Player", "server chat Bob joined the game", "quit");
        assertTrue(out.contains("[chat]  joined the game"), StandInGame.all(out));
    }

    @Test
    void placementTestPlacesAgainstTheBlockBelow(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "PlacementTest", "null",
                "server teleport 0 -59 2 0 0", "server block 0 -61 0 stone", "wait 600", "tick", "quit");
        assertTrue(out.contains("[send] PlayerInteractBlockC2SPacket hand=MAIN_HAND pos=0,-61,0 side=UP sequence=1"), StandInGame.all(out));
    }
}
