package cn.ralnofen.clion;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Test harness: starts the README's launcher in its own JVM, in a game folder, feeds it action lines and returns what it printed. */
public final class StandInGame {
    private StandInGame() {
    }

    public static List<String> run(Path gameDir, String... actions) {
        try {
            Path script = Files.createTempFile("actions", ".txt");
            Files.write(script, List.of(actions), StandardCharsets.UTF_8);
            String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
            ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "net.fabricmc.loader.impl.launch.Launcher", script.toString());
            builder.directory(gameDir.toFile());
            builder.redirectErrorStream(true);
            builder.redirectOutput(gameDir.resolve("game.log").toFile());
            Process process = builder.start();
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new AssertionError("game did not quit");
            }
            Files.delete(script);
            return Files.readAllLines(gameDir.resolve("game.log"), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    public static List<String> run(String... actions) {
        return run(newGameDir(), actions);
    }

    private static Path newGameDir() {
        try {
            Path dir = Files.createTempDirectory("clion-game");
            dir.toFile().deleteOnExit();
            return dir;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the game in its folder with this saved config (CLion/configs/default.json), as if a session had left it. */
    public static List<String> runWithConfig(Path gameDir, String configJson, String... actions) {
        try {
            Files.createDirectories(gameDir.resolve("CLion/configs"));
            Files.writeString(gameDir.resolve("CLion/configs/default.json"), configJson);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return run(gameDir, actions);
    }

    /** The same in a new game folder. */
    public static List<String> runWithConfig(String configJson, String... actions) {
        return runWithConfig(newGameDir(), configJson, actions);
    }

    /** One module's config entry: on, unbound, with its settings by position (0 is the bind). */
    public static String moduleOn(String module, String settings) {
        return "\"" + module + "\": {\"enabled\": true, \"bind\": [-1, false, false], \"settings\": [" + settings + "]}";
    }

    /** Starts the game in its folder with just this module on. */
    public static List<String> runWithModule(Path gameDir, String module, String settings, String... actions) {
        return runWithConfig(gameDir, "{" + moduleOn(module, settings) + "}", actions);
    }

    /** The printed lines that start with the given tag, e.g. "[send]". */
    public static List<String> lines(List<String> output, String tag) {
        return output.stream().filter(l -> l.startsWith(tag)).collect(Collectors.toCollection(ArrayList::new));
    }

    public static String all(List<String> output) {
        return String.join("\n", output);
    }
}
