/*
 * Implements a chat command that keeps named inventory kits as properties of one JSON object
 * stored in a file. Each handler opens the file and parses the whole object, changes it in memory,
 * and passes it to writeJsonFile, which rewrites the file and echoes the kit name with a status
 * word. Subcommands list the stored keys, save the player's current inventory under a new name,
 * point a fixed property at an existing kit, or delete a kit. Failures are reported through
 * sendKitMessage, which looks text up in the shared KitMessages table; readFilePath and
 * readConfigValue expose stored values to other callers.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.class_1799;
import net.minecraft.class_2172;

public class KitCommand extends Command {
    private static final String EMPTY = "";
    /**
     * One message table is built when the class loads and shared by every instance; sendKitMessage
     * reads it by key.
     */
    private static final HashMap<String, String> messages = new KitMessages();
    private static String watermark = "";

    public KitCommand() {
        super(createParts());
    }

    /**
     * Builds the one-element name array that the constructor hands to the Command superclass.
     */
    private static String[] createParts() {
        String[] parts = new String[1];
        parts[0] = decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))));
        return parts;
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        // Subcommand without an argument; returning 1 reports success to Brigadier.
        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))).executes(context -> {
            listKits();
            return 1;
        }));

        // StringArgumentType.word() accepts a single unquoted word, so kit names cannot contain
        // spaces.
        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                        .executes(context -> {
                            saveInventory(context.getArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), String.class));
                            return 1;
                        })));

        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                        .executes(context -> {
                            addKit(context.getArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), String.class));
                            return 1;
                        })));

        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                        .executes(context -> {
                            removeKit(context.getArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), String.class));
                            return 1;
                        })));

        // Runs when the command is typed with no subcommand and sends one fixed prefixed message.
        builder.executes(context -> {
            sendPrefixedMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            return 1;
        });
    }

    private static void sendKitMessage(String key) {
        // The string concatenation turns a missing key into the text "null" rather than throwing.
        sendPrefixedMessage("" + messages.get(key));
    }

    /**
     * Returns the fixed property's value unless it equals a reserved value; in that case, or when
     * the file can't be read, it sends a message and returns a fallback string. If the property is
     * absent, get returns null and getAsString throws, and only IOException is caught here.
     */
    public static String readFilePath() {
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            JsonObject jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            if (!jsonObject.get(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                    .getAsString()
                    .equals(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
                return jsonObject.get(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                        .getAsString();
            }
        } catch (IOException e) {
        }
        sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        return decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))));
    }

    public static String readConfigValue(String key) {
        // Returns any top-level property as a string; an absent key makes get return null and the
        // call throws.
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            JsonObject jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            return jsonObject.get(key).getAsString();
        } catch (IOException e) {
            sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            return decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))));
        }
    }

    private void listKits() {
        JsonObject jsonObject = new JsonObject();
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            // Converting a Map.Entry to a string gives its key, an equals sign and its value, so
            // splitting that text and keeping part 0 recovers the key.
            int entrySize = jsonObject.entrySet().size();
            for (int i = 0; i < entrySize; i++) {
                String key = jsonObject
                        .entrySet().toArray()[i].toString()
                        .split(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))[0];
                // Filters out one reserved key so that it is not listed as a kit.
                if (!key.equals(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
                    sendPrefixedMessage("" + key);
                }
            }
        } catch (IOException e) {
            sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }
    }

    private void removeKit(String kitName) {
        JsonObject jsonObject = new JsonObject();
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            // Deletes only an existing kit, and never the reserved name.
            if (jsonObject.get(kitName) != null && !kitName.equals(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
                jsonObject.remove(kitName);
                // If the fixed property pointed at the kit being deleted, it is reset so that it
                // does not name a missing kit.
                if (jsonObject.get(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                        .getAsString().equals(kitName)) {
                    jsonObject.addProperty(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                            decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
                }
                writeJsonFile(jsonObject, kitName, decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            } else {
                sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            }
        } catch (IOException e) {
            sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }
    }

    private void addKit(String kitName) {
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            JsonObject jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            // The kit must already exist; this only writes its name into the fixed property and
            // adds no item data.
            if (jsonObject.get(kitName) != null && !kitName.equals(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
                jsonObject.addProperty(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), kitName);
                writeJsonFile(jsonObject, kitName, decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            } else {
                sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            }
        } catch (IOException e) {
            sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }
    }

    private void saveInventory(String kitName) {
        JsonObject jsonObject = new JsonObject();
        try (FileReader reader = new FileReader(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
            jsonObject = new JsonParser().parse(reader).getAsJsonObject();
            // An existing kit is never overwritten; the user gets a message and nothing is
            // written.
            if (jsonObject.get(kitName) != null && !kitName.equals(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))) {
                sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
                return;
            }
        } catch (IOException e) {
            // A file that can't be opened counts as absent: the object starts empty with one
            // default property, so the first save creates the file.
            jsonObject.addProperty(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }

        StringBuilder contentBuilder = new StringBuilder();
        // Each stack's method_7922 string is followed by the separator, so n stacks give n
        // separators, including a trailing one.
        for (class_1799 itemStack : minecraftClient.field_1724.method_31548().field_7547) {
            contentBuilder.append(itemStack.method_7922()).append(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }
        // The kit becomes one string property whose name is the kit name.
        jsonObject.addProperty(kitName, contentBuilder.toString());
        writeJsonFile(jsonObject, kitName, decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
    }

    private void writeJsonFile(JsonObject jsonObject, String kitName, String status) {
        try {
            // FileWriter truncates the file, so the whole object is rewritten on every change;
            // close flushes the buffer and must run for any text to reach the file.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))));
            bufferedWriter.write(jsonObject.toString());
            bufferedWriter.close();
            // Confirmation has the form kit name, a space, then the status passed by the caller.
            sendPrefixedMessage("" + kitName + " " + status);
        } catch (IOException e) {
            sendKitMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
        }
    }

    // Layered XOR decoding of the encoded string literals
    private static String decodeXorA(String encoded) {
        // Each character is XORed with a constant; for example 'A' (65) ^ 97 gives 32. XOR is its
        // own inverse and the order of layers doesn't matter, so decodeXorA and decodeXorE (both
        // 97) cancel in the chains above.
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 97));
        }
        return decoded.toString();
    }

    private static String decodeXorB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // The key exceeds 255, so results can fall outside Latin-1; the char cast keeps all 16
            // bits.
            decoded.append((char) (encoded.charAt(i) ^ 1510));
        }
        return decoded.toString();
    }

    private static String decodeXorC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 145));
        }
        return decoded.toString();
    }

    private static String decodeXorD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 1115));
        }
        return decoded.toString();
    }

    private static String decodeXorE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ 97));
        }
        return decoded.toString();
    }
}
