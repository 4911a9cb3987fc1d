package cn.ralnofen.clion.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** With Notifications on, a toggle shows a notification on the HUD until it expires. */
class NotificationsTest {

    @Test
    void toggleShowsANotificationUntilItExpires(@TempDir Path game) throws IOException {
        Path config = game.resolve("CLion/configs/default.json");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{\"Notifications\": {\"enabled\": true}, \"Strafe\": {\"bind\": [82, false, false]}}");
        List<String> out = StandInGame.run(game, "key R", "frame", "wait 2100", "frame", "quit");
        String all = StandInGame.all(out);
        assertEquals(1, StandInGame.lines(out, "[text] \"Strafe\"").size(), all);
        assertTrue(out.contains("[text] \"enabled\" 914 526 #ffffffff"), all);
        assertTrue(StandInGame.lines(out, "[chat]").stream().noneMatch(l -> l.contains("Strafe")), all);
    }
}
