package cn.ralnofen.clion.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.ralnofen.clion.StandInGame;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The bind rules the Manager keeps: a hold bind is on only while held, a mouse bind toggles on its button, no bind fires under a screen. */
class BindTest {

    @Test
    void holdMouseAndScreenRules() {
        List<String> out = StandInGame.runWithConfig("{\"Strafe\": {\"bind\": [82, false, true]}, \"Timer\": {\"bind\": [4, true, false]},"
                        + " \"PacketFly\": {\"bind\": [80, false, false]}}",
                "key R", "key R release", "click 4", "click 4 release", "click 4", "key E", "tick", "key P", "quit");
        List<String> toggles = StandInGame.lines(out, "[chat] [CLion B] ");
        assertEquals(List.of("[chat] [CLion B] Strafe enabled", "[chat] [CLion B] Strafe disabled",
                "[chat] [CLion B] Timer enabled", "[chat] [CLion B] Timer disabled"), toggles, StandInGame.all(out));
    }
}
