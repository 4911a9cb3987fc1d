// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, applies the mixin configs with sponge-mixin,
// then starts the stand-in game (net.minecraft.client.main.Main) through the transforming class loader.
package net.fabricmc.loader.impl.launch;

import java.lang.reflect.Method;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.MixinService;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Throwable {
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        // Mods come only from fabric.mod.json resources on this class path; Fabric Loader also
        // scans a mods folder.
        loader.readMods(Launcher.class.getClassLoader());

        GameClassLoader gameLoader = new GameClassLoader(Launcher.class.getClassLoader());
        MixinServiceStandIn.gameLoader = gameLoader;
        loader.setGameLoader(gameLoader);

        MixinBootstrap.init();
        for (String config : loader.getMixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        MixinServiceStandIn.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        MixinServiceStandIn.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        Method getInternal = MixinServiceStandIn.class.getSuperclass().getDeclaredMethod("getInternal", Class.class);
        getInternal.setAccessible(true);
        IMixinTransformerFactory factory = (IMixinTransformerFactory) getInternal.invoke(MixinService.getService(), IMixinTransformerFactory.class);
        IMixinTransformer transformer = factory.createTransformer();
        gameLoader.setTransformer(transformer);

        Thread.currentThread().setContextClassLoader(gameLoader);
        Class<?> main = Class.forName("net.minecraft.client.main.Main", true, gameLoader);
        main.getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
