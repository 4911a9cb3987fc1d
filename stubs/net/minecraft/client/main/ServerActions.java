// Stand-in game loop: what the server does (packets it sends, entities, blocks and slots it changes).
package net.minecraft.client.main;

import net.minecraft.class_310;

final class ServerActions {
    private ServerActions() {
    }

    static void run(class_310 client, String[] words, String rest) {
        switch (words.length > 1 ? words[1] : "") {
            default -> System.out.println("[error] unknown server action: " + rest);
        }
    }
}
