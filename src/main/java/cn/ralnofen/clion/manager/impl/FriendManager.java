package cn.ralnofen.clion.manager.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1657;

/** The names of the players marked as friends, kept in CLion/friends.txt one name a line. */
public class FriendManager {

    private static final File FRIENDS_FILE = new File("CLion/friends.txt");

    private static final List<String> friends = new CopyOnWriteArrayList<>();

    public void add(String name) {
        if (isFriend(name)) {
            return;
        }
        friends.add(name);
    }

    public void addFriend(String name) {
        add(name);
    }

    public void remove(String name) {
        friends.removeIf(friend -> friend.equalsIgnoreCase(name));
    }

    public void removeFriend(String name) {
        remove(name);
    }

    public void clear() {
        friends.clear();
    }

    public boolean isFriend(String name) {
        for (String friend : friends) {
            if (friend.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFriend(class_1657 player) {
        return isFriend(player.method_5477().getString());
    }

    public Collection<String> getFriends() {
        return friends;
    }

    public static void loadFriends() {
        friends.clear();
        if (!FRIENDS_FILE.exists()) {
            return;
        }
        try (BufferedReader br = new BufferedReader(new FileReader(FRIENDS_FILE))) {
            String line;
            while ((line = br.readLine()) != null) {
                String name = line.trim();
                if (!name.isEmpty() && friends.stream().noneMatch(name::equalsIgnoreCase)) {
                    friends.add(name);
                }
            }
        } catch (Exception e) {
            System.err.println("[CLion] could not read " + FRIENDS_FILE + ": " + e);
        }
    }

    public static void saveFriends() {
        try {
            FRIENDS_FILE.getAbsoluteFile().getParentFile().mkdirs();
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(FRIENDS_FILE))) {
                for (String friend : friends) {
                    bw.write(friend + "\n");
                }
            }
        } catch (Exception e) {
            System.err.println("[CLion] could not write " + FRIENDS_FILE + ": " + e);
        }
    }
}
