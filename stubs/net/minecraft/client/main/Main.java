// Stand-in for Minecraft's client main: creates the client, starts the mods (as Fabric's hook in the client does),
// then plays action lines from stdin or a file (see the README): one line, one thing the player or the server does.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.class_5912;

public class Main {
    private static final Map<String, Integer> GLFW_KEYS = new HashMap<>();

    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        FabricLoaderImpl.INSTANCE.invokeMainEntrypoints();
        // the first resource reload: the game's programs and those the mods add are loaded
        client.field_1773.method_34538(new class_5912() {
        });
        Reader reader = args.length > 0 ? new FileReader(args[0], StandardCharsets.UTF_8) : new InputStreamReader(System.in, StandardCharsets.UTF_8);
        try (BufferedReader in = new BufferedReader(reader)) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) continue;
                try {
                    if (!Actions.run(client, line)) break;
                } catch (RuntimeException e) {
                    System.out.println("[error] " + line + ": " + e);
                    e.printStackTrace(System.out);
                }
                System.out.flush();
            }
        }
        System.out.flush();
        System.exit(0);
    }

    /** A GLFW key code by its name (R, RIGHT_SHIFT, ...) or its number, read from the GLFW class without loading it. */
    static int keyCode(String name) {
        if (name.matches("-?\\d+")) return Integer.parseInt(name);
        if (GLFW_KEYS.isEmpty()) {
            try (InputStream in = Main.class.getClassLoader().getResourceAsStream("org/lwjgl/glfw/GLFW.class")) {
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                for (FieldNode field : node.fields) {
                    if (field.name.startsWith("GLFW_KEY_") && field.value instanceof Integer value) {
                        GLFW_KEYS.put(field.name.substring("GLFW_KEY_".length()), value);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Integer code = GLFW_KEYS.get(name.toUpperCase());
        if (code == null) throw new IllegalArgumentException("unknown key " + name);
        return code;
    }
}
