package cn.ralnofen.clion.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.ralnofen.clion.StandInGame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Config load then save keeps every kind of setting apart, by module and position, though all their names are empty. */
class ConfigTest {

    /**
     * The settings of each module are matched by their index in the array. Index 0 is null in the
     * bind's place, so the real settings start at 1 and cover two-number arrays, three-element
     * arrays, enum names, strings, doubles, integers and booleans.
     */
    private static final String CONFIG = "{"
            + "\"KeyBinds\": {\"enabled\": false, \"bind\": [82, false, true], \"settings\": [null, [0.25, 0.75], [255, true, 40], [-16711936, false, 0], true]},"
            + "\"WaterMark\": {\"enabled\": true, \"bind\": [-1, false, false], \"settings\": [null, [0.1, 0.2], \"INFO\"]},"
            + "\"HitBox\": {\"enabled\": true, \"bind\": [2, true, false], \"settings\": [null, 2.5, 0.5]},"
            + "\"NameProtect\": {\"enabled\": false, \"bind\": [-1, false, false], \"settings\": [null, \"Hidden\"]},"
            + "\"Spammer\": {\"enabled\": false, \"bind\": [-1, false, false], \"settings\": [null, false, 12]},"
            + "\"ClientSetting\": {\"enabled\": true, \"bind\": [-1, false, false], \"settings\": [null, false, true]}}";

    @Test
    void everySettingKindSurvivesLoadAndSave(@TempDir Path game) throws IOException {
        Path file = game.resolve("CLion/configs/default.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, CONFIG);
        StandInGame.run(game, "quit");
        JsonObject expected = JsonParser.parseString(CONFIG).getAsJsonObject();
        JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // Only modules named in CONFIG are compared, so any other modules the game adds to the
        // saved file do not fail the test.
        for (String module : expected.keySet()) {
            assertEquals(expected.get(module), saved.get(module), module);
        }
    }

    @Test
    void aBadValueLeavesTheRestOfTheModuleLoadedAndNumbersAreKeptInRange(@TempDir Path game) throws IOException {
        Path file = game.resolve("CLion/configs/default.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"HitBox\": {\"enabled\": true, \"settings\": [null, \"big\", 0.5]}, \"WaterMark\": {\"settings\": [null, [0.1, 0.2], \"NOPE\"]},"
                + " \"TestHud\": {\"settings\": [null, [0.5, 0.5], 400.0, 0.5]}, \"HoleAnchor\": {\"settings\": [null, null, \"notabool\"]},"
                + " \"ElytraRecast\": {\"settings\": [null, 5]}}");
        StandInGame.run(game, "quit");
        JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // "big" is not a number, so this setting keeps its default of 1.0, while the 0.5 after it
        // and the enabled flag still load.
        assertEquals("[null,1.0,0.5]", saved.getAsJsonObject("HitBox").get("settings").toString());
        assertEquals(true, saved.getAsJsonObject("HitBox").get("enabled").getAsBoolean());
        // The saved values show 400.0 capped at 360.0 and 0.5 raised to 1.0, so both numbers are
        // held to their setting's range rather than dropped.
        assertEquals("[null,[0.5,0.5],360.0,1.0]", saved.getAsJsonObject("TestHud").get("settings").toString());
        // a boolean given a string or a number keeps its default (true for both)
        assertEquals(true, saved.getAsJsonObject("HoleAnchor").getAsJsonArray("settings").get(2).getAsBoolean());
        assertEquals(true, saved.getAsJsonObject("ElytraRecast").getAsJsonArray("settings").get(1).getAsBoolean());
        // "NOPE" names no constant, so the enum setting saves its default, STYLED.
        assertEquals("STYLED", saved.getAsJsonObject("WaterMark").getAsJsonArray("settings").get(2).getAsString());
    }
}
