// Stand-in for the Fabric Loader API: the loader that knows the mods on the class path.
package net.fabricmc.loader.api;

import java.util.Optional;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public abstract class FabricLoader {
    public static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    public abstract Optional<ModContainer> getModContainer(String id);
}
