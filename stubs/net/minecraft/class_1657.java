// Stand-in for Minecraft's PlayerEntity (intermediary name).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
    private final GameProfile gameProfile;
    /** inventory */
    private final class_1661 field_7514 = new class_1661(this);
    /** playerScreenHandler */
    public final class_1723 field_7498 = new class_1723(field_7514);
    /** currentScreenHandler */
    public class_1703 field_7512 = field_7498;

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.name = profile.getName();
        this.uuid = profile.getId();
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    /** getInventory */
    public class_1661 method_31548() {
        return field_7514;
    }

    /** sendMessage(Text, overlay) */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** CommandOutput.sendMessage */
    public void method_43496(class_2561 message) {
    }
}
