// Stand-in game loop's action language (see the README): what the player or the server does, one line at a time.
package net.minecraft.client.main;

import net.minecraft.class_310;
import net.minecraft.class_408;

final class Actions {
    private Actions() {
    }

    /** Runs one action line; false on quit. */
    static boolean run(class_310 client, String line) {
        String[] words = line.split("\\s+");
        String rest = line.length() > words[0].length() ? line.substring(words[0].length()).strip() : "";
        long window = client.method_22683().method_4490();
        switch (words[0]) {
            case "chat" -> {
                class_408 chat = new class_408("");
                client.method_1507(chat);
                if (chat.method_44056(rest, true) && client.field_1755 == chat) {
                    client.method_1507(null);
                }
            }
            case "key" -> {
                boolean release = words.length > 2 && words[2].equals("release");
                client.field_1774.method_1466(window, Main.keyCode(words[1]), 0, release ? 0 : 1, 0);
            }
            case "mouse" -> {
                double scale = client.method_22683().method_4495();
                client.field_1729.field_1795 = Double.parseDouble(words[1]) * scale;
                client.field_1729.field_1794 = Double.parseDouble(words[2]) * scale;
            }
            case "click" -> {
                boolean release = words.length > 2 && words[2].equals("release");
                client.field_1729.method_1601(window, Integer.parseInt(words[1]), release ? 0 : 1, 0);
            }
            case "scroll" -> client.field_1729.method_1598(window, 0, Double.parseDouble(words[1]));
            case "tick" -> {
                int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < n; i++) client.method_1574();
            }
            case "frame" -> {
                if (words.length > 1) client.standInClock += Long.parseLong(words[1]);
                client.method_1523(true);
            }
            case "wait" -> {
                try {
                    Thread.sleep(Long.parseLong(words[1]));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            case "server" -> ServerActions.run(client, words, rest);
            case "quit" -> {
                return false;
            }
            default -> System.out.println("[error] unknown action: " + line);
        }
        return true;
    }
}
