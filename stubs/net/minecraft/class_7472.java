// Stand-in for Minecraft's CommandExecutionC2SPacket (intermediary name).
package net.minecraft;

public record class_7472(String comp_808) implements class_2596<class_2547> {
    @Override
    public String toString() {
        return "CommandExecutionC2SPacket command=" + comp_808;
    }
}
