// Stand-in for Minecraft's GameMessageS2CPacket (intermediary name): a system chat line from the server.
package net.minecraft;

public record class_7439(class_2561 comp_763, boolean comp_906) implements class_2596<class_2547> {
    @Override
    public void method_11054(class_2547 listener) {
        ((class_634) listener).method_43596(this);
    }
}
