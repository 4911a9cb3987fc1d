package cn.ralnofen.clion.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ralnofen.clion.StandInGame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What quit writes, the next start reads back: the config (enabled state, bind), friends and macros. */
class PersistenceTest {

    @Test
    void configFriendsAndMacrosSurviveQuitAndStart(@TempDir Path game) throws IOException {
        Files.createDirectories(game.resolve("CLion"));
        Files.writeString(game.resolve("CLion/friends.txt"), "Alice\n");
        // Each line of the macros file is one JSON object; the second run's "key M" is what fires
        // this macro.
        Files.writeString(game.resolve("CLion/macros.txt"), "{\"name\":\"hi\",\"key\":77,\"value\":\"say hello there\"}\n");

        List<String> first = StandInGame.run(game, "chat bind search R", "key R", "quit");
        assertTrue(first.contains("[chat] [CLion B] Search enabled"), StandInGame.all(first));

        // No bind command is given here, so R can only act through the bind saved by the first
        // run.
        List<String> second = StandInGame.run(game, "key M", "key R", "quit");
        assertTrue(second.contains("[send] CommandExecutionC2SPacket command=say hello there"), StandInGame.all(second));
        assertTrue(second.contains("[chat] [CLion B] Search disabled"), StandInGame.all(second));
        assertEquals(List.of("Alice"), Files.readAllLines(game.resolve("CLion/friends.txt")));
        assertTrue(Files.readString(game.resolve("CLion/macros.txt")).contains("say hello there"));
    }
}
