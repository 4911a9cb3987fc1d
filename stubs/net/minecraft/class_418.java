// Stand-in for Minecraft's DeathScreen (intermediary name): shown when the player dies; its button asks to respawn.
package net.minecraft;

public class class_418 extends class_437 {
    private final boolean isHardcore;

    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_30163("You Died!"));
        this.isHardcore = isHardcore;
    }

    /** shouldCloseOnEsc */
    @Override
    public boolean method_25422() {
        return false;
    }

    @Override
    public String standInName() {
        return "DeathScreen";
    }
}
