// Stand-in for Minecraft's World (intermediary name).
package net.minecraft;

public abstract class class_1937 {
    /** getEntityById: the client world answers from its entities */
    public class_1297 method_8469(int id) {
        return null;
    }
}
