package cn.ralnofen.clion;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class StandInGameTest {
    @Test
    void modStartsAndTakesChatLinesAsCommands() {
        List<String> out = StandInGame.run("chat hello", "chat /spawn", "quit");
        String all = StandInGame.all(out);
        assertTrue(out.contains("[send] CommandExecutionC2SPacket command=spawn"), all);
        assertFalse(all.contains("ChatMessageC2SPacket"), all);
        assertTrue(all.contains("[chat] [CLion B] Unknown or incomplete command"), all);
    }
}
