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
    private final class_1656 abilities = new class_1656();
    /** fishHook */
    public class_1536 field_7513;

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

    /** closeHandledScreen: back to the player's own screen handler */
    public void method_7346() {
        field_7512 = field_7498;
    }

    /** sendMessage(Text, overlay) */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    /** CommandOutput.sendMessage */
    public void method_43496(class_2561 message) {
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** getMainHandStack: the selected hotbar stack */
    @Override
    public class_1799 method_6047() {
        return field_7514.method_7391();
    }

    /** getOffHandStack */
    @Override
    public class_1799 method_6079() {
        return field_7514.method_5438(40);
    }

    /** getEquippedStack: the hands, or the armor list of the inventory */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173 || slot == class_1304.field_6171) return super.method_6118(slot);
        return field_7514.field_7548.get(slot.method_5927());
    }

    /** startFallFlying */
    public void method_23669() {
        standInSetFallFlying(true);
    }

    /** stopFallFlying */
    public void method_23670() {
        standInSetFallFlying(false);
    }

    /** attack: the stand-in has no damage model */
    public void method_7324(class_1297 target) {
    }
}
