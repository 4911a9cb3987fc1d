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
     * server spawn pearl <x> <y> <z>     a thrown ender pearl appears (prints its entity id)
     * server effect <name> <amplifier> <ticks>  the player gets a status effect (its name, e.g. levitation)
     * server cursor <item>                the stack held by the mouse cursor becomes one of this item (as a slot update for the cursor)
     * server tabname <player> <text>      the server shows the player under this name in the tab list
     * server bobber                        the player's fishing bobber appears (prints its entity id)
     * server bite                          a fish bites the player's bobber
     * server spawn horse <x> <y> <z>      an unsaddled horse appears (prints its entity id)
     * server ride <entity id>              the player mounts the entity
     * server remove <entity id>            an entity goes away
     * server death <text>                  the player dies with this death message
     * server particle <kind> <x> <y> <z>  a particle effect (elder_guardian, explosion, campfire_smoke, firework_flash, firework_spark)
     * server block <x> <y> <z> <block>     a block is set (its name, e.g. obsidian or chest, or its translation key; air removes it;
     *                                      a container also gets its block entity)
     * server ping <ms>                     the tab list reports the player's latency
     * server item <slot> <item> [count] [damage]  an item is put in a player inventory slot (0-8 hotbar, 36 feet .. 39 head, 40 offhand; the item's name, e.g. diamond_chestplate)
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
                } else if (w[2].equals("pearl")) {
                    net.minecraft.class_1684 pearl = new net.minecraft.class_1684(world);
                    pearl.method_5814(Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
                    world.method_2942(pearl.method_5628(), pearl);
                    System.out.println("[entity] pearl id=" + pearl.method_5628());
                } else if (w[2].equals("horse")) {
                    net.minecraft.class_1498 horse = new net.minecraft.class_1498(world);
                    horse.method_5814(Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
                    world.method_2942(horse.method_5628(), horse);
                    System.out.println("[entity] horse id=" + horse.method_5628());
                } else {
                    System.out.println("[error] unknown entity kind: " + w[2]);
                }
            }
            case "death" -> {
                client.field_1724.method_6033(0.0F);
                receive(client, new net.minecraft.class_5892(client.field_1724.method_5628(), class_2561.method_30163(from(rest, 1))));
            }
            case "tabname" -> {
                for (net.minecraft.class_640 entry : client.method_1562().method_2880()) {
                    if (entry.method_2966().getName().equals(w[2])) entry.method_2962(class_2561.method_30163(from(rest, 2)));
                }
            }
            case "bobber" -> {
                net.minecraft.class_1536 bobber = new net.minecraft.class_1536(client.field_1724, world);
                world.method_2942(bobber.method_5628(), bobber);
                client.field_1724.field_7513 = bobber;
                System.out.println("[entity] bobber id=" + bobber.method_5628());
            }
            case "bite" -> {
                if (client.field_1724.field_7513 != null) {
                    client.field_1724.field_7513.method_5841().method_12778(net.minecraft.class_1536.field_23234, true);
                }
            }
            case "ride" -> client.field_1724.method_5804(world.method_8469(Integer.parseInt(w[2])));
            case "remove" -> world.method_2945(Integer.parseInt(w[2]), class_1297.class_5529.field_26999);
            case "particle" -> {
                double x = Double.parseDouble(w[3]);
                double y = Double.parseDouble(w[4]);
                double z = Double.parseDouble(w[5]);
                net.minecraft.class_703 particle = switch (w[2]) {
                    case "elder_guardian" -> new net.minecraft.class_700(world, x, y, z);
                    case "explosion" -> new net.minecraft.class_691(world, x, y, z);
                    case "campfire_smoke" -> new net.minecraft.class_3937(world, x, y, z);
                    case "firework_flash" -> new net.minecraft.class_677.class_678(world, x, y, z);
                    case "firework_spark" -> new net.minecraft.class_677.class_681(world, x, y, z);
                    default -> null;
                };
                if (particle == null) {
                    System.out.println("[error] unknown particle: " + w[2]);
                } else {
                    client.field_1713.method_3058(particle);
                }
            }
            case "block" -> {
                net.minecraft.class_2248 block = null;
                for (net.minecraft.class_2248 b : net.minecraft.class_7923.field_41175) {
                    if (b.method_9539().equals(w[5]) || b.method_9539().endsWith("." + w[5])) block = b;
                }
                if (block == null) {
                    System.out.println("[error] unknown block: " + w[5]);
                } else {
                    net.minecraft.class_2338 pos = new net.minecraft.class_2338(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                    world.method_8501(pos, block.method_9564());
                    net.minecraft.class_2586 blockEntity = switch (block.method_9539()) {
                        case "block.minecraft.chest" -> new net.minecraft.class_2595(pos);
                        case "block.minecraft.trapped_chest" -> new net.minecraft.class_2646(pos);
                        case "block.minecraft.ender_chest" -> new net.minecraft.class_2611(pos);
                        case "block.minecraft.barrel" -> new net.minecraft.class_3719(pos);
                        case "block.minecraft.shulker_box" -> new net.minecraft.class_2627(pos);
                        case "block.minecraft.furnace" -> new net.minecraft.class_2609(pos);
                        case "block.minecraft.dispenser" -> new net.minecraft.class_2601(pos);
                        case "block.minecraft.hopper" -> new net.minecraft.class_2614(pos);
                        default -> null;
                    };
                    if (blockEntity != null) {
                        world.method_2935().method_21730(pos.method_10263() >> 4, pos.method_10260() >> 4).method_12007(blockEntity);
                    }
                }
            }
            case "ping" -> client.method_1562().method_2871(client.field_1724.method_5667()).standInLatency = Integer.parseInt(w[2]);
            case "item" -> {
                net.minecraft.class_1792 item = null;
                for (java.lang.reflect.Field field : net.minecraft.class_1802.class.getFields()) {
                    try {
                        if (field.get(null) instanceof net.minecraft.class_1792 candidate && candidate.method_7876().endsWith("." + w[3])) item = candidate;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (item == null) {
                    System.out.println("[error] unknown item: " + w[3]);
                } else {
                    net.minecraft.class_1799 stack = new net.minecraft.class_1799(item, w.length > 4 ? Integer.parseInt(w[4]) : 1);
                    if (w.length > 5) stack.method_7974(Integer.parseInt(w[5]));
                    client.field_1724.method_31548().method_5447(Integer.parseInt(w[2]), stack);
                }
            }
            case "cursor" -> {
                net.minecraft.class_1792 item = null;
                for (java.lang.reflect.Field field : net.minecraft.class_1802.class.getFields()) {
                    try {
                        if (field.get(null) instanceof net.minecraft.class_1792 candidate && candidate.method_7876().endsWith("." + w[2])) item = candidate;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (item == null) {
                    System.out.println("[error] unknown item: " + w[2]);
                } else {
                    client.field_1724.field_7512.method_34254(new net.minecraft.class_1799(item));
                }
            }
            case "effect" -> {
                net.minecraft.class_1291 effect = null;
                for (java.lang.reflect.Field field : net.minecraft.class_1294.class.getFields()) {
                    try {
                        if (field.get(null) instanceof net.minecraft.class_1291 candidate && candidate.method_5567().endsWith("." + w[2])) effect = candidate;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (effect == null) {
                    System.out.println("[error] unknown effect: " + w[2]);
                } else {
                    client.field_1724.method_6092(new net.minecraft.class_1293(effect, Integer.parseInt(w[4]), Integer.parseInt(w[3])));
                }
            }
            default -> System.out.println("[error] unknown server action: " + rest);
        }
    }
}
