/*
 * Serves as the Fabric mod entry point: static fields hold one shared instance of each manager
 * plus global state, and the static block looks up this mod's metadata from the loader. When
 * onInitialize runs, it registers a lambda factory with the event bus before subscribing six
 * managers. It then loads friends, the last config and modules, and registers a shutdown hook that
 * saves friends, config, waypoints and macros. After that it loads macros and waypoints, creates
 * the shader programs, initializes sounds and records the start time.
 */
package cn.ralnofen.clion;

import cn.ralnofen.clion.manager.Manager;
import cn.ralnofen.clion.manager.impl.AsyncManager;
import cn.ralnofen.clion.manager.impl.CombatManager;
import cn.ralnofen.clion.manager.impl.CommandManager;
import cn.ralnofen.clion.manager.impl.ConfigManager;
import cn.ralnofen.clion.manager.impl.FriendManager;
import cn.ralnofen.clion.manager.impl.MacroManager;
import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.manager.impl.PlayerManager;
import cn.ralnofen.clion.manager.impl.ServerManager;
import cn.ralnofen.clion.manager.impl.WayPointManager;
import cn.ralnofen.clion.notification.NotificationManager;
import cn.ralnofen.clion.utility.CLionSoundPack;
import cn.ralnofen.clion.utility.render.Render2DEngine;
import cn.ralnofen.clion.utility.render.shaders.GradientGlowProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedGradientProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedProgram;

import java.lang.invoke.MethodHandles;

import meteordevelopment.orbit.EventBus;
import meteordevelopment.orbit.IEventBus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2338;

public class CLion implements ModInitializer {

    /**
     * Final and assigned only in the static block, so it is set once at class load; a missing mod
     * container makes class initialization fail.
     */
    public static final ModMetadata modMetadata;

    public static final String placeholder = "";

    /**
     * One bus shared by the whole mod; a manager receives events only after onInitialize
     * subscribes it.
     */
    public static final IEventBus eventBus = new EventBus();

    /**
     * The literal passes through the Value, Key, Id, Text and Name decoders, innermost first.
     * Because XOR is associative and commutative, the chain equals a single XOR of each char with
     * 0x295 (0x367^0x423^0x2B8^0x339^0x450), and the length never changes.
     */
    public static String modId = xorDecodeName(xorDecodeText(xorDecodeId(xorDecodeKey(xorDecodeValue("")))));

    public static float timerSpeed = 1.0F;

    /**
     * Null until something outside this class assigns it.
     */
    public static class_2338 gpsTarget;

    /**
     * Stays 0 until the end of onInitialize stores the epoch milliseconds.
     */
    public static long startTime;

    /**
     * All managers are created eagerly at class load, before onInitialize. Only notification,
     * server, player, combat, async and the base manager are subscribed to the bus below.
     */
    public static NotificationManager notificationManager = new NotificationManager();
    public static FriendManager friendManager = new FriendManager();
    public static ModuleManager moduleManager = new ModuleManager();
    public static ServerManager serverManager = new ServerManager();
    public static PlayerManager playerManager = new PlayerManager();
    public static CombatManager combatManager = new CombatManager();
    public static ConfigManager configManager = new ConfigManager();
    public static AsyncManager asyncManager = new AsyncManager();
    public static MacroManager macroManager = new MacroManager();
    public static WayPointManager wayPointManager = new WayPointManager();
    public static CommandManager commandManager = new CommandManager();
    public static Manager manager = new Manager();

    // Resolved after all other static fields have been initialized
    static {
        // Static initializers run in textual order, so this runs after every field above.
        // orElseThrow throws NoSuchElementException if no container matches the decoded id.
        modMetadata = FabricLoader.getInstance().
            getModContainer(xorDecodeName(xorDecodeText(xorDecodeId(xorDecodeKey(xorDecodeValue(""))))))
            .orElseThrow()
            .getMetadata();
    }

    /**
     * The lambda factory must be registered before any subscribe call, so that the bus can build
     * lambda listeners in the subscribed objects.
     */
    public void onInitialize() {
        // Lets the event bus create lambda listeners for classes inside this package
        eventBus.registerLambdaFactory(xorDecodeName(xorDecodeText(xorDecodeId(xorDecodeKey(xorDecodeValue(""))))), (lookupInMethod, klass) -> {
            // The bus hands in a static reflective method; invoking it with the listener class and
            // this class's own lookup yields a Lookup that can reach that class.
            return (MethodHandles.Lookup) lookupInMethod.invoke(null, klass, MethodHandles.lookup());
        });

        eventBus.subscribe(notificationManager);
        eventBus.subscribe(serverManager);
        eventBus.subscribe(playerManager);
        eventBus.subscribe(combatManager);
        eventBus.subscribe(asyncManager);
        eventBus.subscribe(manager);

        FriendManager.loadFriends();

        // getLastConfig is asked again in the shutdown hook, so if it changes in between, the save
        // goes to the newer value.
        configManager.loadConfigFile(configManager.getLastConfig());
        moduleManager.init();

        // Runs on its own thread at JVM exit; if one save throws, the saves after it in this
        // lambda are skipped.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            FriendManager.saveFriends();
            configManager.writeConfigFile(configManager.getLastConfig());
            wayPointManager.saveWayPoints();
            macroManager.saveMacros();
        }));

        // Loaded after the hook is registered, so an exit before this point saves whatever these
        // managers held at the time.
        macroManager.loadMacros();
        wayPointManager.loadWayPoints();

        // These static fields stay null until this point of onInitialize.
        Render2DEngine.roundedGradientProgram = new RoundedGradientProgram();
        Render2DEngine.roundedProgram = new RoundedProgram();
        Render2DEngine.gradientGlowProgram = new GradientGlowProgram();

        CLionSoundPack.init();

        startTime = System.currentTimeMillis();
    }

    /**
     * XORs every char with 0x367 and keeps the length; for example, 'A' (0x41) becomes 0x326.
     * Empty input gives an empty string, and applying the method twice returns the input.
     */
    private static String xorDecodeName(String encoded) {
        StringBuilder result = new StringBuilder();
        int key = 0x367;

        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            result.append(decodedChar);
        }

        return result.toString();
    }

    /**
     * Same scheme as xorDecodeName with key 0x423.
     */
    private static String xorDecodeText(String encoded) {
        StringBuilder result = new StringBuilder();
        int key = 0x423;

        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            result.append(decodedChar);
        }

        return result.toString();
    }

    /**
     * Same scheme with key 0x2B8.
     */
    private static String xorDecodeId(String encoded) {
        StringBuilder result = new StringBuilder();
        int key = 0x2B8;

        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            result.append(decodedChar);
        }

        return result.toString();
    }

    /**
     * Same scheme with key 0x339.
     */
    private static String xorDecodeKey(String encoded) {
        StringBuilder result = new StringBuilder();
        int key = 0x339;

        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            result.append(decodedChar);
        }

        return result.toString();
    }

    /**
     * Same scheme with key 0x450; it is the innermost call in each chain.
     */
    private static String xorDecodeValue(String encoded) {
        StringBuilder result = new StringBuilder();
        int key = 0x450;

        for (int i = 0; i < encoded.length(); i++) {
            char encodedChar = encoded.charAt(i);
            char decodedChar = (char) (encodedChar ^ key);
            result.append(decodedChar);
        }

        return result.toString();
    }
}
