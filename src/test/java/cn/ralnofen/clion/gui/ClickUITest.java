package cn.ralnofen.clion.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The click GUI, opened with ClickGui bound to RIGHT_SHIFT. Module labels are empty, so a test finds its module's row as
 * the one enabled (drawn white) in its category's panel in a first run; a row's settings are 15 high below it.
 */
class ClickUITest {
    private static final String OPEN = "key RIGHT_SHIFT";
    private static final Pattern TEXT = Pattern.compile("\\[text] \"(.*)\" (\\d+) (\\d+) #(\\w+)");

    @TempDir
    Path dir;

    private void writeConfig(String extra) throws IOException {
        Files.createDirectories(dir.resolve("CLion/configs"));
        Files.writeString(dir.resolve("CLion/configs/default.json"),
                "{\"ClickGui\": {\"enabled\": false, \"bind\": [344, false, false]}" + extra + "}");
    }

    private JsonObject saved(String module) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("CLion/configs/default.json"))).getAsJsonObject().getAsJsonObject(module);
    }

    /** Opens the GUI once and returns "x y" to click on the enabled row of the panel with the given header. */
    private String enabledRow(String header, String extraConfig) throws IOException {
        writeConfig(extraConfig);
        List<String> out = StandInGame.run(dir, OPEN, "frame", "quit");
        int column = -1;
        for (String line : out) {
            Matcher m = TEXT.matcher(line);
            if (!m.matches()) continue;
            int x = Integer.parseInt(m.group(2));
            if (m.group(1).equals(header)) column = x;
            else if (x == column && m.group(4).equals("ffffffff")) return (x + 10) + " " + (Integer.parseInt(m.group(3)) + 3);
        }
        throw new AssertionError("no enabled row under " + header + "\n" + StandInGame.all(out));
    }

    private static String below(String row, int rows) {
        String[] xy = row.split(" ");
        return xy[0] + " " + (Integer.parseInt(xy[1]) + 15 * rows);
    }

    @Test
    void bindOpensThePanels() throws IOException {
        writeConfig("");
        List<String> out = StandInGame.run(dir, OPEN, "frame", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[screen] ClickUI"), all);
        assertTrue(all.contains("[text] \"Combat\" 11 25"), all);
        // the header is drawn by the rounded-gradient program, its uniforms in window pixels (scale 2, y from the bottom)
        assertTrue(all.contains("[draw] QUADS 4 5.0 20.0 0.0 105.0 36.0 0.0 :rounded_gradient Size=[200.0, 32.0] Location=[10.0, 1008.0] "), all);
        assertTrue(all.contains("[text] \"Client\" 326 25"), all);
    }

    @Test
    void leftClickTogglesAModule() throws IOException {
        String nameProtect = enabledRow("Misc", ", \"NameProtect\": {\"enabled\": true}");
        writeConfig(", \"NameProtect\": {\"enabled\": true}");
        List<String> out = StandInGame.run(dir, OPEN, "frame", "mouse " + nameProtect, "click 0", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.stream().anyMatch(l -> l.startsWith("[chat]") && l.endsWith("disabled")), all);
        assertFalse(saved("NameProtect").get("enabled").getAsBoolean(), all);
    }

    @Test
    void bindElementTakesAKeyThatThenTogglesTheModule() throws IOException {
        String nameProtect = enabledRow("Misc", ", \"NameProtect\": {\"enabled\": true}");
        writeConfig(", \"NameProtect\": {\"enabled\": true}");
        List<String> out = StandInGame.run(dir, OPEN, "frame", "mouse " + nameProtect, "click 1", "wait 300", "frame",
                "mouse " + below(nameProtect, 1), "click 0", "key K", "key ESCAPE", "frame", "key K", "quit");
        String all = StandInGame.all(out);
        assertEquals("[75,false,false]", saved("NameProtect").get("bind").toString(), all);
        assertFalse(saved("NameProtect").get("enabled").getAsBoolean(), all);
    }

    @Test
    void checkBoxFlipsABooleanSetting() throws IOException {
        String clickGui = enabledRow("Client", "");
        writeConfig("");
        List<String> out = StandInGame.run(dir, OPEN, "frame", "mouse " + clickGui, "click 1", "wait 300", "frame",
                "mouse " + below(clickGui, 2), "click 0", "quit");
        // ClickGui's settings: bind, colorMode, four colours, opacity, smoothAnimation (the first check box), blurEnabled
        assertFalse(saved("ClickGui").getAsJsonArray("settings").get(7).getAsBoolean(), StandInGame.all(out));
        assertTrue(saved("ClickGui").getAsJsonArray("settings").get(8).getAsBoolean(), StandInGame.all(out));
    }

    @Test
    void escapeClosesTheGuiAndTurnsClickGuiOff() throws IOException {
        writeConfig("");
        List<String> out = StandInGame.run(dir, OPEN, "frame", "key ESCAPE", "frame", "quit");
        String all = StandInGame.all(out);
        int closed = out.indexOf("[screen] none");
        assertTrue(closed > out.indexOf("[screen] ClickUI"), all);
        assertTrue(out.subList(closed, out.size()).stream().anyMatch(l -> l.startsWith("[chat]") && l.endsWith("disabled")), all);
        assertFalse(saved("ClickGui").get("enabled").getAsBoolean(), all);
    }
}
