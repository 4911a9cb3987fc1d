/*
 * Base for client commands built on Brigadier. A subclass passes one or more aliases and
 * implements configure, and register builds a separate literal tree per alias, so every alias gets
 * the same arguments and executors. Static helpers give subclasses builders typed to class_2172
 * and send chat text to the local player.
 */
package cn.ralnofen.clion.command;

import cn.ralnofen.clion.manager.impl.CommandManager;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;
import net.minecraft.class_7887;

public abstract class Command {

    /**
     * Built once at class load and shared by every subclass.
     */
    protected static final class_7157 commandRegistryAccess = class_2170.method_46732(class_7887.method_46817());

    protected static final class_310 minecraftClient = class_310.method_1551();

    protected final List<String> aliases;

    public Command(String... aliases) {
        // With no aliases, register does nothing and getName throws IndexOutOfBoundsException.
        this.aliases = Arrays.asList(aliases);
    }

    public abstract void configure(LiteralArgumentBuilder<class_2172> builder);

    /**
     * Prepends the chat prefix and a space; sendPrefixedNotice below does exactly the same.
     */
    @Deprecated
    public static void sendPrefixedMessage(String message) {
        // Silently does nothing while field_1724 is null.
        if (minecraftClient.field_1724 == null) return;
        minecraftClient.field_1724.method_43496(class_2561.method_30163(CommandManager.getChatPrefix() + " " + message));
    }

    @Deprecated
    public static void sendPrefixedNotice(String message) {
        if (minecraftClient.field_1724 == null) return;
        minecraftClient.field_1724.method_43496(class_2561.method_30163(CommandManager.getChatPrefix() + " " + message));
    }

    /**
     * Same null guard, but the text is sent without a prefix.
     */
    public static void sendMessage(String message) {
        if (minecraftClient.field_1724 == null) return;
        minecraftClient.field_1724.method_43496(class_2561.method_30163(message));
    }

    protected static <T> RequiredArgumentBuilder<class_2172, T> requiredArgument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    protected static LiteralArgumentBuilder<class_2172> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public void register(CommandDispatcher<class_2172> dispatcher) {
        for (String alias : this.aliases) {
            // A fresh builder per alias is needed because configure adds children to the builder;
            // reusing one builder would attach them again for each alias.
            LiteralArgumentBuilder<class_2172> builder = LiteralArgumentBuilder.literal(alias);
            this.configure(builder);
            dispatcher.register(builder);
        }
    }

    public String getName() {
        // The first alias passed to the constructor is used as the name.
        return this.aliases.get(0);
    }

}
