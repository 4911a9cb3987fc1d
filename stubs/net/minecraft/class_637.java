// Stand-in for Minecraft's ClientCommandSource (intermediary name): the client-side command source, holding its network handler and client.
package net.minecraft;

public class class_637 implements class_2172 {
    private final class_634 networkHandler;
    private final class_310 client;

    public class_637(class_634 networkHandler, class_310 client) {
        this.networkHandler = networkHandler;
        this.client = client;
    }
}
