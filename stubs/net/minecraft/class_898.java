// Stand-in for Minecraft's EntityRenderDispatcher (intermediary name): holds the first-person held item renderer.
package net.minecraft;

public class class_898 {
    private final class_759 heldItemRenderer;

    public class_898(class_310 client) {
        this.heldItemRenderer = new class_759(client);
    }

    /** getHeldItemRenderer */
    public class_759 method_43336() {
        return heldItemRenderer;
    }
}
