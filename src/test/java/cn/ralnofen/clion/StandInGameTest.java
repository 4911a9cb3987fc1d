package cn.ralnofen.clion;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StandInGameTest {
    @Test
    void chatLineGoesToTheServer() {
        List<String> out = StandInGame.run("chat hello", "chat /spawn", "quit");
        assertTrue(out.contains("[send] ChatMessageC2SPacket message=hello"), StandInGame.all(out));
        assertTrue(out.contains("[send] CommandExecutionC2SPacket command=spawn"), StandInGame.all(out));
    }
}
