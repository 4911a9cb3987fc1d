// Stand-in for Fabric Loader: the mods found as fabric.mod.json files on the class path, and their main entrypoints.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoaderImpl extends FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final List<String> mixinConfigs = new ArrayList<>();
    private final List<String> mainEntrypoints = new ArrayList<>();
    private ClassLoader gameLoader;

    private FabricLoaderImpl() {
    }

    public void readMods(ClassLoader classLoader) throws IOException {
        Enumeration<URL> urls = classLoader.getResources("fabric.mod.json");
        while (urls.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                ModMetadata metadata = new ModMetadata(json);
                // A later fabric.mod.json with the same id replaces the earlier one, whereas
                // Fabric Loader refuses duplicate mod ids.
                mods.put(metadata.getId(), () -> metadata);
                if (json.has("mixins")) {
                    for (JsonElement config : json.getAsJsonArray("mixins")) {
                        mixinConfigs.add(config.getAsString());
                    }
                }
                if (json.has("entrypoints") && json.getAsJsonObject("entrypoints").has("main")) {
                    for (JsonElement entry : json.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                        // Only plain string entries work; Fabric Loader also accepts objects
                        // naming an adapter and value, on which getAsString throws here.
                        mainEntrypoints.add(entry.getAsString());
                    }
                }
            }
        }
    }

    public void setGameLoader(ClassLoader gameLoader) {
        this.gameLoader = gameLoader;
    }

    public List<String> getMixinConfigs() {
        return Collections.unmodifiableList(mixinConfigs);
    }

    /** Called by the game once the client exists, as Fabric's hook in the client constructor does. */
    public void invokeMainEntrypoints() {
        for (String name : mainEntrypoints) {
            try {
                ModInitializer initializer = (ModInitializer) Class.forName(name, true, gameLoader).getDeclaredConstructor().newInstance();
                initializer.onInitialize();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not start entrypoint " + name, e);
            }
        }
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }
}
