// Stand-in for Minecraft's ClientConnection (intermediary name): prints each packet sent, hands each packet received to its listener.
package net.minecraft;

public class class_2535 {
    /** ClientConnection.send */
    public void method_10743(class_2596<?> packet) {
        System.out.println("[send] " + packet);
    }

    /** ClientConnection.handlePacket */
    @SuppressWarnings("unchecked")
    public static <T extends class_2547> void method_10759(class_2596<T> packet, class_2547 listener) {
        packet.method_11054((T) listener);
    }

    /** disconnect: the stand-in prints the reason */
    public void method_10747(class_2561 reason) {
        System.out.println("[disconnect] " + reason.getString());
    }
}
