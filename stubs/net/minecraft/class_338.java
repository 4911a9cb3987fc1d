// Stand-in for Minecraft's ChatHud (intermediary name): each message shown is printed as [chat].
package net.minecraft;

public class class_338 {
    /** addMessage */
    public void method_1812(class_2561 message) {
        System.out.println("[chat] " + class_124.method_539(message.getString()));
    }
}
