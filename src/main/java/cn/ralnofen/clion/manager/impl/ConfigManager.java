package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Bind;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.setting.impl.EnumConverter;
import cn.ralnofen.clion.setting.impl.Parent;
import cn.ralnofen.clion.setting.impl.PositionSetting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saves and loads the state of every module as CLion/configs/&lt;name&gt;.json and remembers the config last used.
 * Module and setting names are empty, so a module is keyed by its class's simple name and its settings are kept by
 * their position in {@link Module#getSettings()}: {"Module": {"enabled": b, "bind": [key, mouse, hold], "settings": [...]}}.
 */
public class ConfigManager {

    private static final File CONFIG_DIR = new File("CLion/configs");
    private static final File LAST_CONFIG_FILE = new File("CLion/lastconfig.txt");
    private static final String DEFAULT_CONFIG = "default";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private String lastConfig;

    /** The name of the config last loaded or written, "default" when none was. */
    public String getLastConfig() {
        if (lastConfig == null) {
            lastConfig = DEFAULT_CONFIG;
            try {
                if (LAST_CONFIG_FILE.exists()) {
                    String name = Files.readString(LAST_CONFIG_FILE.toPath(), StandardCharsets.UTF_8).trim();
                    if (!name.isEmpty()) lastConfig = name;
                }
            } catch (Exception e) {
                System.err.println("[CLion] could not read " + LAST_CONFIG_FILE + ": " + e);
            }
        }
        return lastConfig;
    }

    public List<String> getConfigs() {
        List<String> configs = new ArrayList<>();
        File[] files = CONFIG_DIR.listFiles();
        if (files != null) {
            for (File file : files) {
                String fileName = file.getName();
                if (file.isFile() && fileName.endsWith(".json")) {
                    configs.add(fileName.substring(0, fileName.length() - ".json".length()));
                }
            }
        }
        Collections.sort(configs);
        return configs;
    }

    public boolean exists(String name) {
        return getConfigFile(name).isFile();
    }

    /** Applies config {@code name} to the modules, if it exists, and remembers it as the last one. */
    public void loadConfigFile(String name) {
        File file = getConfigFile(name);
        if (!file.isFile()) {
            return;
        }
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            System.err.println("[CLion] could not read " + file + ": " + e);
            return;
        }
        for (Module module : CLion.moduleManager.modules) {
            JsonElement element = root.get(module.getClass().getSimpleName());
            if (element == null || !element.isJsonObject()) continue;
            loadModule(module, element.getAsJsonObject());
        }
        setLastConfig(name);
    }

    /** Writes the current state of every module to config {@code name} and remembers it as the last one. */
    public void writeConfigFile(String name) {
        JsonObject root = new JsonObject();
        for (Module module : CLion.moduleManager.modules) {
            root.add(module.getClass().getSimpleName(), saveModule(module));
        }
        File file = getConfigFile(name);
        try {
            CONFIG_DIR.mkdirs();
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            }
        } catch (Exception e) {
            System.err.println("[CLion] could not write " + file + ": " + e);
            return;
        }
        setLastConfig(name);
    }

    private File getConfigFile(String name) {
        return new File(CONFIG_DIR, name + ".json");
    }

    private void setLastConfig(String name) {
        lastConfig = name;
        try {
            LAST_CONFIG_FILE.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(LAST_CONFIG_FILE.toPath(), name + "\n", StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.err.println("[CLion] could not write " + LAST_CONFIG_FILE + ": " + e);
        }
    }

    private static JsonObject saveModule(Module module) {
        JsonObject json = new JsonObject();
        json.addProperty("enabled", module.isEnabled());
        Bind bind = module.getBind();
        JsonArray bindJson = new JsonArray();
        bindJson.add(bind.getKey());
        bindJson.add(bind.isMouse());
        bindJson.add(bind.isHold());
        json.add("bind", bindJson);
        JsonArray settings = new JsonArray();
        for (Setting<?> setting : module.getSettings()) {
            settings.add(toJson(setting.getValue()));
        }
        json.add("settings", settings);
        return json;
    }

    /** A setting's value in the vocabulary of ModuleCommand.applyJsonValue; null for Parent and Bind settings. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JsonElement toJson(Object value) {
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof String s) return new JsonPrimitive(s);
        if (value instanceof ColorSetting color) {
            JsonArray array = new JsonArray();
            array.add(color.getRgb());
            array.add(color.isRainbow());
            array.add(color.getPhase());
            return array;
        }
        if (value instanceof PositionSetting position) {
            JsonArray array = new JsonArray();
            array.add(position.getXRatio());
            array.add(position.getYRatio());
            return array;
        }
        if (value instanceof Enum e) return new EnumConverter(e.getDeclaringClass()).doForward(e);
        return JsonNull.INSTANCE;
    }

    private static void loadModule(Module module, JsonObject json) {
        JsonElement bind = json.get("bind");
        if (bind != null && bind.isJsonArray() && bind.getAsJsonArray().size() == 3) {
            try {
                JsonArray array = bind.getAsJsonArray();
                module.setBind(new Bind(array.get(0).getAsInt(), array.get(1).getAsBoolean(), array.get(2).getAsBoolean()));
            } catch (Exception e) {
                System.err.println("[CLion] bad bind for " + module.getClass().getSimpleName() + ": " + e);
            }
        }
        JsonElement settings = json.get("settings");
        if (settings != null && settings.isJsonArray()) {
            JsonArray array = settings.getAsJsonArray();
            List<Setting<?>> moduleSettings = module.getSettings();
            for (int i = 0; i < array.size() && i < moduleSettings.size(); i++) {
                try {
                    applyValue(moduleSettings.get(i), array.get(i));
                } catch (Exception e) {
                    System.err.println("[CLion] bad setting " + i + " for " + module.getClass().getSimpleName() + ": " + e);
                }
            }
        }
        JsonElement enabled = json.get("enabled");
        if (enabled != null && enabled.isJsonPrimitive()) {
            try {
                if (enabled.getAsBoolean()) module.enable(); else module.disable();
            } catch (Exception e) {
                System.err.println("[CLion] could not switch " + module.getClass().getSimpleName() + ": " + e);
            }
        }
    }

    /** Sets one setting from its JSON value; a value of the wrong shape throws and leaves the setting as it was. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void applyValue(Setting setting, JsonElement value) {
        Object current = setting.getValue();
        if (value == null || value.isJsonNull() || current == null) return;
        if (current instanceof Parent || current instanceof Bind) return;
        if (current instanceof Boolean) {
            if (!value.getAsJsonPrimitive().isBoolean()) throw new IllegalArgumentException("not a boolean: " + value);
            setting.setValue(value.getAsBoolean());
        } else if (current instanceof Double) {
            setting.setValue(value.getAsDouble());
        } else if (current instanceof Float) {
            setting.setValue(value.getAsFloat());
        } else if (current instanceof Integer) {
            setting.setValue(value.getAsInt());
        } else if (current instanceof String) {
            setting.setValue(value.getAsString());
        } else if (current instanceof ColorSetting color) {
            JsonArray array = value.getAsJsonArray();
            int rgb = array.get(0).getAsInt();
            boolean rainbow = array.get(1).getAsBoolean();
            int phase = array.get(2).getAsInt();
            color.setRgb(rgb);
            color.setRainbow(rainbow);
            color.setPhase(phase);
        } else if (current instanceof PositionSetting position) {
            JsonArray array = value.getAsJsonArray();
            float x = array.get(0).getAsFloat();
            float y = array.get(1).getAsFloat();
            position.setX(x);
            position.setY(y);
        } else if (current instanceof Enum e) {
            Enum constant = new EnumConverter(e.getDeclaringClass()).doBackward(value);
            setting.setValue(constant == null ? setting.getDefaultValue() : constant);
        }
    }
}
