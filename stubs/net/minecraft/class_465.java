// Stand-in for Minecraft's HandledScreen (intermediary name): a screen over a screen handler's slots; closing it closes the handler.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    /** handler */
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    /** close: the player closes the handler (telling the server), then the screen goes */
    @Override
    public void method_25419() {
        field_22787.field_1724.method_7346();
        super.method_25419();
    }
}
