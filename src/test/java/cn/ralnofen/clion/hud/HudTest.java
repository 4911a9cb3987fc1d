package cn.ralnofen.clion.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
    @TempDir
    Path dir;

    /** Runs the game in the temp folder with this config (module -> settings JSON) saved beforehand. */
    private List<String> game(String config, String... actions) {
        return StandInGame.runWithConfig(dir, config, actions);
    }

    @Test
    void fpsCounterCountsFrames() {
        List<String> out = game("{\"FpsCounter\": {\"enabled\": true, \"settings\": [null, [0.1, 0.1]]}}",
                "frame", "frame", "frame", "frame", "quit");
        List<String> text = StandInGame.lines(out, "[text] \"FPS ");
        assertEquals(4, text.size(), StandInGame.all(out));
        assertTrue(text.get(0).startsWith("[text] \"FPS 1\" 96 54 #"), StandInGame.all(out));
        assertTrue(text.get(3).startsWith("[text] \"FPS 4\""), StandInGame.all(out));
    }

    @Test
    void coordsShowPositionAndTheOtherDimensionsPosition() {
        List<String> out = game("{\"Coords\": {\"enabled\": true, \"settings\": [null, [0.0, 0.5]]}}",
                "server teleport 100.5 64 -200.25 0 0", "frame", "quit");
        // the dimension's name is an emptied string, so the stand-in's world is taken for the nether: its overworld position is x8
        assertTrue(StandInGame.all(out).contains("[text] \"10064-200804-1602\" 0 270 #"), StandInGame.all(out));
    }

    @Test
    void tpsCounterShowsServerTps() {
        List<String> out = game("{\"TPSCounter\": {\"enabled\": true, \"settings\": [null, [0.5, 0.0]]}}",
                "frame", "server time", "wait 2000", "server time", "frame", "quit");
        List<String> text = StandInGame.lines(out, "[text]");
        assertTrue(text.get(0).startsWith("[text] \"20.0\" 480 0 #"), StandInGame.all(out));
        // two updates at least 2 s apart: the server runs 20 ticks in 2 s, at most 10 TPS; a loaded machine may take up to 4 s
        float tps = Float.parseFloat(text.get(1).split("\"")[1]);
        assertTrue(tps >= 5.0f && tps <= 10.0f, StandInGame.all(out));
    }

    @Test
    void speedometerShowsWalkingSpeed() {
        List<String> out = game("{\"Speedometer\": {\"enabled\": true, \"settings\": [null, [0.0, 0.1]]}}",
                "frame", "key W", "tick 3", "frame", "quit");
        List<String> text = StandInGame.lines(out, "[text]");
        assertEquals(2, text.size(), StandInGame.all(out));
        assertTrue(text.get(0).startsWith("[text] \"0.0\" 0 54 #"), StandInGame.all(out));
        // km/h: blocks per tick times 72
        double speed = Double.parseDouble(text.get(1).split("\"")[1]);
        assertTrue(speed > 5 && speed < 30 && text.get(1).contains("\" 0 54 #"), StandInGame.all(out));
    }

    @Test
    void armorHudDrawsWornItemsBootsFirst() {
        List<String> out = game("{\"ArmorHud\": {\"enabled\": true, \"settings\": [null, [0.5, 0.9]]}}",
                "server item 38 diamond_chestplate 1 12", "server item 36 totem_of_undying", "frame", "quit");
        assertEquals(List.of("[item] item.minecraft.totem_of_undying 480 486",
                "[item] item.minecraft.diamond_chestplate 500 486"), StandInGame.lines(out, "[item]"), StandInGame.all(out));
        assertEquals(List.of("[item-damage] 12 500 486"), StandInGame.lines(out, "[item-damage]"));
    }

    @Test
    void crosshairDrawsRingsAndSwingArc() {
        List<String> out = game("{\"Crosshair\": {\"enabled\": true}}", "frame", "quit");
        assertEquals(List.of("[draw] DEBUG_LINE_STRIP 73 476.0 266.0 0.0 484.0 274.0 0.0 #ff000000",
                "[draw] DEBUG_LINE_STRIP 73 476.5 266.5 0.0 483.5 273.5 0.0 #ff000000",
                "[draw] DEBUG_LINE_STRIP 73 476.0 266.0 0.0 484.0 274.0 0.0 #2250b4b4",
                "[draw] DEBUG_LINE_STRIP 73 476.5 266.5 0.0 483.5 273.5 0.0 #2250b4b4"), StandInGame.lines(out, "[draw]"), StandInGame.all(out));
    }

    @Test
    void keyBindsListBoundModules() {
        List<String> out = game("{\"KeyBinds\": {\"enabled\": true, \"settings\": [null, [0.0, 0.0]]},"
                + " \"HudEditor\": {\"enabled\": false, \"bind\": [72, false, false]}}", "frame", "quit");
        assertTrue(StandInGame.lines(out, "[text] \"HHudEditor\" 5 ").size() == 1, StandInGame.all(out));
        assertTrue(StandInGame.lines(out, "[text] \"HHudEditor\"").get(0).endsWith(" #ff646464"), StandInGame.all(out));
    }

    @Test
    void moduleListShowsModuleNames() {
        List<String> out = game("{\"ModuleList\": {\"enabled\": true, \"settings\": [null, [0.0, 0.0]]}, \"Strafe\": {\"enabled\": true}}",
                "frame", "quit");
        assertEquals(1, StandInGame.lines(out, "[text] \"Strafe\" 3 ").size(), StandInGame.all(out));
        assertEquals(0, StandInGame.lines(out, "[text] \"HudEditor\"").size(), StandInGame.all(out));
    }

    @Test
    void waterMarkInfoShowsNamePingAndServer() {
        List<String> out = game("{\"WaterMark\": {\"enabled\": true, \"settings\": [null, [0.0, 0.2], \"INFO\"]}}",
                "server ping 42", "frame", "quit");
        assertTrue(StandInGame.all(out).contains("[text] \"Player42localhost\" 2 111 #ffffffff"), StandInGame.all(out));
    }

    @Test
    void hudEditorDragMovesElementAndPositionIsSaved() {
        String config = "{\"FpsCounter\": {\"enabled\": true, \"settings\": [null, [0.1, 0.1]]},"
                + " \"HudEditor\": {\"enabled\": false, \"bind\": [72, false, false]}}";
        List<String> out = game(config, "key H", "key H release", "frame", "mouse 100 58", "click 0", "frame",
                "mouse 300 200", "frame", "click 0 release", "frame", "key ESCAPE", "quit");
        String all = StandInGame.all(out);
        assertTrue(all.contains("[screen] HudEditorGui"), all);
        assertTrue(StandInGame.lines(out, "[text] \"FPS").get(3).contains("\" 296 196 #"), all);
        List<String> after = StandInGame.run(dir, "frame", "quit");
        assertTrue(StandInGame.lines(after, "[text] \"FPS").get(0).contains("\" 296 196 #"), StandInGame.all(after));
    }
}
