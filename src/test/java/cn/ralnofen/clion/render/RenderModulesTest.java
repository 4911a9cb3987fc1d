package cn.ralnofen.clion.render;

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
        assertTrue(out.contains("[box] fill 0 63 0 1 64 1 #ffffffff"), all);
        assertTrue(out.contains("[box] outline 0 63 0 1 64 1 #ffffffff"), all);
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
    void storageEspBoxesChests(@TempDir Path game) throws IOException {
        List<String> out = StandInGame.runWithModule(game, "StorageEsp", "null", "server block 5 64 -20 chest", "server block 6 64 -20 hopper", "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[box] fill 5.06 64 -19.94 5.94 64.88 -19.06 #8800ff00"), all);
        assertTrue(out.contains("[box] outline 5.06 64 -19.94 5.94 64.88 -19.06 #8800ff00"), all);
        assertFalse(all.contains("[box] fill 6 64 -20"), all);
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
        assertTrue(out.contains("[box] outline 0 0 -20 10 64 0 #ff00ffff"), StandInGame.all(out));
    }
}
