// Stand-in for Minecraft's PlayerEntity (intermediary name).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile gameProfile;

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.name = profile.getName();
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    /** sendMessage(Text, overlay) */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** CommandOutput.sendMessage */
    public void method_43496(class_2561 message) {
    }
}
