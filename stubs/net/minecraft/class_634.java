// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary name): sends through the connection, applies packets from the server.
package net.minecraft;

public class class_634 implements class_2547 {
    private final class_310 client;
    private final class_2535 connection = new class_2535();

    public class_634(class_310 client) {
        this.client = client;
    }

    /** getConnection */
    public class_2535 method_48296() {
        return connection;
    }

    /** sendPacket */
    public void method_2883(class_2596<?> packet) {
        connection.method_10743(packet);
    }

    /** sendChatMessage */
    public void method_45729(String message) {
        method_2883(new class_2797(message));
    }

    /** sendChatCommand */
    public void method_45730(String command) {
        method_2883(new class_7472(command));
    }

    /** sendCommand */
    public boolean method_45731(String command) {
        method_45730(command);
        return true;
    }
}
