package cn.ralnofen.clion.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The render modules in the stand-in game, each switched on by a saved config before start. */
class RenderModulesTest {


    @Test
    void fovSetsTheFieldOfView(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "FOV", "null, 110", "frame", "quit");
        assertTrue(out.contains("[fov] 110"), StandInGame.all(out));
    }

    @Test
    void blockHighLightBoxesTheBlockLookedAt(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "BlockHighLight", "null, \"FILL_OUTLINE\"",
                "server teleport 0.5 64 0.5 0 90", "server block 0 63 0 obsidian", "frame", "quit");
        String all = StandInGame.all(out);
        // the camera is at the player's eyes, 1.62 above its feet: the block's box is drawn relative to it
        assertTrue(out.contains("[draw] QUADS 24 -0.5 -2.62 -0.5 0.5 -1.62 0.5 #ffffffff"), all);
        assertTrue(out.contains("[draw] DEBUG_LINES 24 -0.5 -2.62 -0.5 0.5 -1.62 0.5 #ffffffff"), all);
        List<String> outline = StandInGame.runWithModule(game, "BlockHighLight", "null, \"OUTLINE\"",
                "server teleport 0.5 64 0.5 0 90", "server block 0 63 0 obsidian", "frame", "quit");
        assertEquals(List.of("[draw] DEBUG_LINES 24 -0.5 -2.62 -0.5 0.5 -1.62 0.5 #ffffffff"), StandInGame.lines(outline, "[draw]"), StandInGame.all(outline));
    }

    @Test
    void fullbrightLightsTheWorld(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "Fullbright", "null, 12", "frame", "quit");
        assertTrue(out.contains("[light] sky=12 block=0"), StandInGame.all(out));
    }

    @Test
    void shadersDrivesItsOwnProgramForShadedPlayers(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "Shaders", "null, \"NORMAL\"", "frame", "server spawn player Bob 3 64 3", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(StandInGame.lines(out, "[post]").size() == 1, all);
        assertTrue(out.indexOf("[post] : =[0.0, 1.0, 0.0, 0.53333336]") > out.indexOf("[entity] Bob id=2"), all);
    }

    @Test
    void shadersShadesAnimalsByTheAnimalToggle(@TempDir Path game) throws IOException {
        // players off, animals on, monsters off: the horse is shaded
        List<String> out = StandInGame.runWithModule(game, "Shaders", "null, \"NORMAL\", 64, false, true, true, false, true",
                "frame", "server spawn horse 3 0 3", "frame", "quit");
        assertEquals(1, StandInGame.lines(out, "[post]").size(), StandInGame.all(out));
    }

    @Test
    void storageEspBoxesChests(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "StorageEsp", "null", "server block 5 64 -20 chest", "server block 6 64 -20 hopper",
                "server teleport -20 64 0 0 0", "server block -220 64 -20 chest", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[draw] QUADS 24 25.06 -1.62 -19.94 25.94 -0.74 -19.06 #8800ff00"), all);
        assertTrue(out.contains("[draw] DEBUG_LINES 24 25.06 -1.62 -19.94 25.94 -0.74 -19.06 #8800ff00"), all);
        // the hopper is not boxed: only the two chests' fills and outlines are drawn
        assertEquals(4, StandInGame.lines(out, "[draw]").size(), all);
        // the player stands in chunk -2, so chunk -14 is within the view distance of 12
        assertTrue(out.contains("[draw] DEBUG_LINES 24 -199.94 -1.62 -19.94 -199.06 -0.74 -19.06 #8800ff00"), all);
    }

    /** VoidESP finds the holes when a setting changes: here its check box, the second row under it (fifth in the Render panel). */
    @Test
    void voidEspOutlinesTheBottomLayerButBedrock(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithConfig(game, "{\"ClickGui\": {\"bind\": [344, false, false]}, " + StandInGame.moduleOn("VoidESP", "null") + "}",
                "server teleport -20.5 -62 -20.5 0 90", "server block -21 -64 -20 bedrock", "key RIGHT_SHIFT", "frame",
                "mouse 441 103", "click 1", "wait 300", "frame", "mouse 441 133", "click 0", "key ESCAPE", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[draw] DEBUG_LINES 24 -0.5 -2.62 -0.5 0.5 -1.62 0.5 #d7ffa600"), all);
        assertFalse(all.contains("[draw] DEBUG_LINES 24 -0.5 -2.62 0.5 "), all);
    }

    /** Without a setting changed, the holes are found again as the player moves. */
    @Test
    void voidEspFindsTheHolesWhereThePlayerIs(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "VoidESP", "null",
                "server teleport -20.5 -62 -20.5 0 90", "server block -21 -64 -20 bedrock", "tick", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[draw] DEBUG_LINES 24 -0.5 -3.62 -0.5 0.5 -2.62 0.5 #d7ffa600"), all);
        assertFalse(all.contains("[draw] DEBUG_LINES 24 -0.5 -3.62 0.5 "), all);
    }

    @Test
    void noRenderCancelsParticles(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "NoRender", "null, false, false, false, false, false, true, true, false, false",
                "server particle elder_guardian 1 2 3", "server particle explosion 1 2 3", "server particle campfire_smoke 1 2 3", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[particle] CampfireSmokeParticle 1.0 2.0 3.0"), all);
        assertFalse(all.contains("ElderGuardianAppearanceParticle"), all);
        assertFalse(all.contains("ExplosionLargeParticle"), all);
    }

    @Test
    void viewModelMovesTheHandAndSkipsTheEquipAnimation(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "ViewModel", "null, true, null, null, 1, 1, 1, null, 0.5",
                "tick 3", "server item 1 bow", "server slot 1", "tick", "frame", "quit");
        assertTrue(out.contains("[hand] MAIN_HAND 1 item.minecraft.bow equip=1.0 at 0.50 0.00 0.00"), StandInGame.all(out));
    }

    @Test
    void trailsDrawsWhereThePlayerWent(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "Trails", "null", "tick", "server teleport 10 64 -20 0 0", "tick", "frame", "quit");
        assertTrue(out.contains("[draw] DEBUG_LINES 24 -10.0 -65.62 0.0 0.0 -1.62 20.0 #ff00ffff"), StandInGame.all(out));
    }
}
