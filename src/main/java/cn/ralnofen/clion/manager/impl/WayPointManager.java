/*
 * Keeps one static, thread-safe list of waypoints (coordinates, name, server) that every instance
 * shares, and lets callers add, remove, look up by name and iterate it. loadWayPoints replaces the
 * list and refills it from a text file through addWayPoint, one waypoint per line. saveWayPoints
 * writes the current list back to that file. The file path and separator come from passing
 * literals through the chained XOR decoders. Exceptions during load or save are caught and
 * ignored.
 */
package cn.ralnofen.clion.manager.impl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.concurrent.CopyOnWriteArrayList;

public class WayPointManager {

    /**
     * Being static, the list is shared by all instances; CopyOnWriteArrayList lets readers iterate
     * a snapshot while other threads add or remove.
     */
    private static CopyOnWriteArrayList<WayPoint> waypoints = new CopyOnWriteArrayList<>();

    public void addWayPoint(WayPoint point) {
        // contains uses record equality over all five components, so only an exact duplicate is
        // skipped; check and add are separate calls, so two threads could still both add it.
        if (waypoints.contains(point)) {
            return;
        }
        waypoints.add(point);
    }

    public void loadWayPoints() {
        // A fresh list is assigned before reading, so old waypoints are dropped even when the file
        // is missing; references obtained earlier from getWayPoints keep the old list.
        waypoints = new CopyOnWriteArrayList<>();
        try {
            File file = new File(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
            if (file.exists()) {
                try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                    while (br.ready()) {
                        String[] parts = br.readLine().split(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
                        // A line with too few parts or a non-numeric coordinate throws into the
                        // catch, abandoning the remaining lines but keeping those already added.
                        String x = parts[0x68a2 ^ 0xffffe312 ^ 0x5e36 ^ 0xffffd586];
                        String y = parts[0x4671 ^ 0xffffa5a3 ^ 0x7148 ^ 0xffff929b];
                        String z = parts[0x2be0 ^ 0xffffb41a ^ 0x6ff9 ^ 0xfffff001];
                        String name = parts[0x763a ^ 0xffffe513 ^ 0x2e53 ^ 0xffffbd79];
                        String server = parts[0x22f1 ^ 0xffffb641 ^ 0x462d ^ 0xffffd299];
                        // Going through addWayPoint collapses duplicate lines in the file.
                        addWayPoint(new WayPoint(Integer.parseInt(x), Integer.parseInt(y), Integer.parseInt(z), name, server));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void saveWayPoints() {
        File file = new File(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))));
        try {
            // mkdirs creates any missing parent directories, and createNewFile leaves an existing
            // file untouched; a failure here is ignored and writing is still attempted.
            new File(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))).mkdirs();
            file.createNewFile();
        } catch (Exception e) {
        }
        // FileWriter without append truncates, so the file ends up holding only the current list.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
            for (WayPoint wayPoint : waypoints) {
                // Components are written in x, y, z, name, server order, one waypoint per line.
                bw.write(wayPoint.x() + "" + wayPoint.y() + "" + wayPoint.z() + "" + wayPoint.name() + "" + wayPoint.server() + "\n");
            }
        } catch (Exception e) {
        }
    }

    public void removeWayPoint(WayPoint wayPoint) {
        waypoints.remove(wayPoint);
    }

    public CopyOnWriteArrayList<WayPoint> getWayPoints() {
        // Returns the live shared list, not a copy, so edits made through it change what later
        // gets saved.
        return waypoints;
    }

    /**
     * 通过名字查找航点
     */
    public WayPoint findWayPointByName(String name) {
        // A linear scan returns the first case-insensitive match in list order, or null; a null
        // name matches nothing.
        for (WayPoint waypoint : getWayPoints()) {
            if (waypoint.name().equalsIgnoreCase(name)) {
                return waypoint;
            }
        }

        return null;
    }

    // XOR every character with a fixed key; the five decoders are chained to recover string constants
    private static String xorDecodeOne(String str) {
        StringBuilder sb = new StringBuilder();
        // Each character is XORed with k and cast back to char, so applying the same key twice
        // restores the input, and empty input gives an empty string.
        int k = 0x5a5 ^ 0xffff8813 ^ 0x782d ^ 0xfffff755;

        for (int i = 0x7850 ^ 0xffffa643 ^ 0x41d4 ^ 0xffff9fc7; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ k));
        }

        return sb.toString();
    }

    private static String xorDecodeTwo(String str) {
        StringBuilder sb = new StringBuilder();
        int k = 0x27f9 ^ 0xffffd8e9 ^ 0x4d27 ^ 0xffffb644;

        for (int i = 0x40c8 ^ 0xffffbb14 ^ 0x4f9 ^ 0xffffff25; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ k));
        }

        return sb.toString();
    }

    private static String xorDecodeThree(String str) {
        StringBuilder sb = new StringBuilder();
        int k = 0x5c03 ^ 0xffffca5e ^ 0x696e ^ 0xfffffa35;

        for (int i = 0x6549 ^ 0xffff9788 ^ 0x7527 ^ 0xffff87e6; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ k));
        }

        return sb.toString();
    }

    private static String xorDecodeFour(String str) {
        StringBuilder sb = new StringBuilder();
        int k = 0x5011 ^ 0xffffcaa8 ^ 0x7247 ^ 0xffffe929;

        for (int i = 0x6131 ^ 0xffff8b06 ^ 0x3315 ^ 0xffffd922; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ k));
        }

        return sb.toString();
    }

    private static String xorDecodeFive(String str) {
        StringBuilder sb = new StringBuilder();
        int k = 0x5ff1 ^ 0xffffce8e ^ 0x45c3 ^ 0xffffd129;

        for (int i = 0x553f ^ 0xffff816f ^ 0x235f ^ 0xfffff70f; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ k));
        }

        return sb.toString();
    }

    /**
     * Records supply equals and hashCode over all components, which contains and remove rely on.
     */
    public record WayPoint(int x, int y, int z, String name, String server) {
    }
}
