// Stand-in for the Fabric Loader API: a mod's fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import com.google.gson.JsonObject;

public class ModMetadata {
    private final JsonObject json;

    public ModMetadata(JsonObject json) {
        this.json = json;
    }

    private String get(String key) {
        return json.has(key) ? json.get(key).getAsString() : "";
    }

    public String getId() {
        return get("id");
    }

}
