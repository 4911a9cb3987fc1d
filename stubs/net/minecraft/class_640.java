// Stand-in for Minecraft's PlayerListEntry (intermediary name): one player in the tab list.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_640 {
    private final GameProfile profile;
    private class_2561 displayName;
    /** the round-trip time in ms the server reports for this player */
    public int standInLatency;

    public class_640(GameProfile profile, boolean secureChatEnforced) {
        this.profile = profile;
    }

    /** getProfile */
    public GameProfile method_2966() {
        return profile;
    }

    /** getLatency */
    public int method_2959() {
        return standInLatency;
    }

    /** getDisplayName: null unless the server set one */
    public class_2561 method_2971() {
        return displayName;
    }

    /** setDisplayName */
    public void method_2962(class_2561 displayName) {
        this.displayName = displayName;
    }
}
