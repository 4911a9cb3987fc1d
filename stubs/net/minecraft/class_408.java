// Stand-in for Minecraft's ChatScreen (intermediary name): Enter sends the line as a command ("/") or as chat.
package net.minecraft;

public class class_408 extends class_437 {
    public class_408(String originalChatText) {
        super(class_2561.method_30163("Chat"));
    }

    /** sendMessage */
    public boolean method_44056(String chatText, boolean addToHistory) {
        chatText = chatText.trim();
        if (chatText.isEmpty()) return true;
        if (chatText.startsWith("/")) {
            field_22787.field_1724.field_3944.method_45730(chatText.substring(1));
        } else {
            field_22787.field_1724.field_3944.method_45729(chatText);
        }
        return true;
    }

    @Override
    public String standInName() {
        return "ChatScreen";
    }
}
