// Stand-in for Minecraft's ChatMessageC2SPacket (intermediary name).
package net.minecraft;

public record class_2797(String comp_945) implements class_2596<class_2547> {
    @Override
    public String toString() {
        return "ChatMessageC2SPacket message=" + comp_945;
    }
}
