package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.utility.Macro;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat macros, kept in CLion/macros.txt one JSON object a line: name, key code, value. */
public class MacroManager {

    private static final File MACROS_FILE = new File("CLion/macros.txt");

    private final List<Macro> macros = new CopyOnWriteArrayList<>();

    public List<Macro> getMacros() {
        return macros;
    }

    /** Adds the macro, replacing one of the same name. */
    public void addMacro(Macro macro) {
        macros.remove(macro);
        macros.add(macro);
    }

    public void removeMacro(Macro macro) {
        macros.remove(macro);
    }

    public void loadMacros() {
        macros.clear();
        if (!MACROS_FILE.exists()) {
            return;
        }
        try (BufferedReader br = new BufferedReader(new FileReader(MACROS_FILE))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.isBlank()) continue;
                try {
                    JsonObject json = JsonParser.parseString(line).getAsJsonObject();
                    addMacro(new Macro(json.get("name").getAsString(), json.get("value").getAsString(), json.get("key").getAsInt()));
                } catch (Exception e) {
                    System.err.println("[CLion] skipped a bad line in " + MACROS_FILE + ": " + e);
                }
            }
        } catch (Exception e) {
            System.err.println("[CLion] could not read " + MACROS_FILE + ": " + e);
        }
    }

    public void saveMacros() {
        try {
            MACROS_FILE.getAbsoluteFile().getParentFile().mkdirs();
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(MACROS_FILE))) {
                for (Macro macro : macros) {
                    JsonObject json = new JsonObject();
                    json.addProperty("name", macro.getName());
                    json.addProperty("key", macro.getKey());
                    json.addProperty("value", macro.getValue());
                    bw.write(json + "\n");
                }
            }
        } catch (Exception e) {
            System.err.println("[CLion] could not write " + MACROS_FILE + ": " + e);
        }
    }
}
