// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary name): sends through the connection, applies packets from the server.
package net.minecraft;

public class class_634 implements class_2547 {
    private final class_310 client;
    private final class_2535 connection = new class_2535();
    private final java.util.Map<java.util.UUID, class_640> playerList = new java.util.LinkedHashMap<>();

    public class_634(class_310 client) {
        this.client = client;
    }

    /** getConnection */
    public class_2535 method_48296() {
        return connection;
    }

    /** getListedPlayerListEntries: the players shown in the tab list */
    public java.util.Collection<class_640> method_45732() {
        return method_2880();
    }

    /** getPlayerList: the tab list */
    public java.util.Collection<class_640> method_2880() {
        return playerList.values();
    }

    /** getPlayerListEntry */
    public class_640 method_2871(java.util.UUID uuid) {
        return playerList.get(uuid);
    }

    /** the server adds a player to the tab list */
    public void standInAddPlayer(com.mojang.authlib.GameProfile profile) {
        playerList.put(profile.getId(), new class_640(profile, false));
    }

    /** getServerInfo */
    public class_642 method_45734() {
        return client.method_1558();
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

    /** onGameMessage */
    public void method_43596(class_7439 packet) {
        if (packet.comp_906()) {
            System.out.println("[actionbar] " + class_124.method_539(packet.comp_763().getString()));
        } else {
            client.field_1705.method_1743().method_1812(packet.comp_763());
        }
    }

    /** onTitle */
    public void method_34083(class_5904 packet) {
        System.out.println("[title] " + class_124.method_539(packet.method_34192().getString()));
    }

    /** onUpdateSelectedSlot */
    public void method_11135(class_2735 packet) {
        client.field_1724.method_31548().field_7545 = packet.method_11803();
    }

    /** onPlayerPositionLook: moves the player, confirms the teleport and tells the server where it now is */
    public void method_11157(class_2708 packet) {
        class_746 player = client.field_1724;
        player.method_5814(packet.method_11734(), packet.method_11735(), packet.method_11738());
        player.method_36456(packet.method_11736());
        player.method_36457(packet.method_11739());
        method_2883(new class_2793(packet.method_11737()));
        method_2883(new class_2828.class_2830(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455(), false));
    }

    /** onDeathMessage: the player died; the death screen opens */
    public void method_34075(class_5892 packet) {
        if (packet.method_34144() == client.field_1724.method_5628()) {
            client.method_1507(new class_418(packet.method_34145(), false));
        }
    }
}
