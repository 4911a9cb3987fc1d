// Stand-in for Minecraft's AbstractClientPlayerEntity (intermediary name).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    /** getCapeTexture: the cape the server's profile gives; the stand-in server gives none */
    public class_2960 method_3119() {
        return null;
    }
}
