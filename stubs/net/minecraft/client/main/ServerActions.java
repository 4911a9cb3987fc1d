// Stand-in game loop: what the server does. Packets go through the client connection's packet handling;
// entities and the player's state are set directly, as the client's own handlers would.
package net.minecraft.client.main;

import java.util.Collections;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1297;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2663;
import net.minecraft.class_2708;
import net.minecraft.class_2735;
import net.minecraft.class_2761;
import net.minecraft.class_310;
import net.minecraft.class_5904;
import net.minecraft.class_638;
import net.minecraft.class_7439;
import net.minecraft.class_745;

final class ServerActions {
    private static long worldTime;
    private static int teleportId;

    private ServerActions() {
    }

    private static void receive(class_310 client, class_2596<?> packet) {
        class_2535.method_10759(packet, client.method_1562());
    }

    private static String from(String rest, int words) {
        String[] parts = rest.split("\\s+", words + 1);
        return parts.length > words ? parts[words] : "";
    }

    /**
     * server time                          a world time update (the server sends one a second)
     * server chat <text>                   a system chat line
     * server title <text>                  a title
     * server status <entity id> <status>   an entity status (35: a totem was used)
     * server teleport <x> <y> <z> <yaw> <pitch>
     * server slot <n>                      select a hotbar slot
     * server health <entity id|me> <hp>    set an entity's health
     * server spawn player <name> <x> <y> <z>  another player appears (prints its entity id)
     * server remove <entity id>            an entity goes away
     */
    static void run(class_310 client, String[] w, String rest) {
        class_638 world = client.field_1687;
        switch (w.length > 1 ? w[1] : "") {
            case "time" -> {
                worldTime += 20;
                receive(client, new class_2761(worldTime, worldTime, true));
            }
            case "chat" -> receive(client, new class_7439(class_2561.method_30163(from(rest, 1)), false));
            case "title" -> receive(client, new class_5904(class_2561.method_30163(from(rest, 1))));
            case "status" -> receive(client, new class_2663(world.method_8469(Integer.parseInt(w[2])), Byte.parseByte(w[3])));
            case "teleport" -> receive(client, new class_2708(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                    Float.parseFloat(w[5]), Float.parseFloat(w[6]), Collections.emptySet(), ++teleportId));
            case "slot" -> receive(client, new class_2735(Integer.parseInt(w[2])));
            case "health" -> {
                class_1297 entity = w[2].equals("me") ? client.field_1724 : world.method_8469(Integer.parseInt(w[2]));
                ((net.minecraft.class_1309) entity).method_6033(Float.parseFloat(w[3]));
            }
            case "spawn" -> {
                if (w[2].equals("player")) {
                    class_745 player = new class_745(world, new GameProfile(UUID.nameUUIDFromBytes(w[3].getBytes()), w[3]));
                    player.method_5814(Double.parseDouble(w[4]), Double.parseDouble(w[5]), Double.parseDouble(w[6]));
                    world.method_2942(player.method_5628(), player);
                    client.method_1562().standInAddPlayer(player.method_7334());
                    System.out.println("[entity] " + w[3] + " id=" + player.method_5628());
                } else {
                    System.out.println("[error] unknown entity kind: " + w[2]);
                }
            }
            case "remove" -> world.method_2945(Integer.parseInt(w[2]), class_1297.class_5529.field_26999);
            default -> System.out.println("[error] unknown server action: " + rest);
        }
    }
}
