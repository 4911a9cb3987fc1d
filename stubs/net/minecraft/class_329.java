// Stand-in for Minecraft's InGameHud (intermediary name): the chat; renders nothing of its own.
package net.minecraft;

public class class_329 {
    private final class_338 chatHud = new class_338();

    public class_338 method_1743() {
        return chatHud;
    }

    /** render */
    public void method_1753(class_332 context, float tickDelta) {
    }
}
