package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.impl.BindCommand;
import cn.ralnofen.clion.command.impl.CfgCommand;
import cn.ralnofen.clion.command.impl.DrawCommand;
import cn.ralnofen.clion.command.impl.EClipCommand;
import cn.ralnofen.clion.command.impl.FriendCommand;
import cn.ralnofen.clion.command.impl.GpsCommand;
import cn.ralnofen.clion.command.impl.HClipCommand;
import cn.ralnofen.clion.command.impl.HelpCommand;
import cn.ralnofen.clion.command.impl.KitCommand;
import cn.ralnofen.clion.command.impl.LoginCommand;
import cn.ralnofen.clion.command.impl.MacroCommand;
import cn.ralnofen.clion.command.impl.ModuleCommand;
import cn.ralnofen.clion.command.impl.PrefixCommand;
import cn.ralnofen.clion.command.impl.SearchCommand;
import cn.ralnofen.clion.command.impl.StaffCommand;
import cn.ralnofen.clion.command.impl.TrackerCommand;
import cn.ralnofen.clion.command.impl.VClipCommand;
import cn.ralnofen.clion.command.impl.WayPointCommand;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_310;
import net.minecraft.class_637;

public class CommandManager {
    private String prefix;
    private final CommandDispatcher<class_2172> dispatcher;
    private final class_2172 commandSource;
    private final List<Command> commands;
    private static String versionFlag;

    public CommandManager() {
        this.prefix = xorDecodeFirst(xorDecodeSecond(xorDecodeThird(xorDecodeFourth(xorDecodeFifth("")))));
        this.commands = new ArrayList<Command>();
        this.dispatcher = new CommandDispatcher();
        this.commandSource = new class_637(null, class_310.method_1551());
        this.registerCommand(new BindCommand());
        this.registerCommand(new CfgCommand());
        this.registerCommand(new DrawCommand());
        this.registerCommand(new EClipCommand());
        this.registerCommand(new FriendCommand());
        this.registerCommand(new GpsCommand());
        this.registerCommand(new HClipCommand());
        this.registerCommand(new HelpCommand());
        this.registerCommand(new KitCommand());
        this.registerCommand(new LoginCommand());
        this.registerCommand(new MacroCommand());
        this.registerCommand(new ModuleCommand());
        this.registerCommand(new PrefixCommand());
        this.registerCommand(new SearchCommand());
        this.registerCommand(new StaffCommand());
        this.registerCommand(new TrackerCommand());
        this.registerCommand(new VClipCommand());
        this.registerCommand(new WayPointCommand());
    }

    private void registerCommand(Command command) {
        command.register(this.dispatcher);
        this.commands.add(command);
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Command getCommand(Class<? extends Command> cmd) {
        for (Command command : this.commands) {
            if (!command.getClass().equals(cmd)) continue;
            return command;
        }
        return null;
    }

    public static String getChatPrefix() {
        return class_124.field_1068 + "[" + class_124.field_1075 + "CLion B" + CLion.modId + class_124.field_1068 + "]" + class_124.field_1070;
    }

    public List<Command> getCommands() {
        return this.commands;
    }

    public class_2172 getCommandSource() {
        return this.commandSource;
    }

    public CommandDispatcher<class_2172> getDispatcher() {
        return this.dispatcher;
    }

    // Each decoder XORs every character with a fixed key
    private static String xorDecodeFirst(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x2ccb ^ 0xffff8103 ^ 0x4ab ^ 0xffffa963; i < input.length(); ++i) {
            result.append((char)(input.charAt(i) ^ 0x7a3c ^ 0xffffc4a1 ^ 0x5eb6 ^ 0xffffe736));
        }
        return result.toString();
    }

    private static String xorDecodeSecond(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x3d87 ^ 0xffffc3b5 ^ 0x6c5e ^ 0xffff926c; i < input.length(); ++i) {
            result.append((char)(input.charAt(i) ^ 0x3b32 ^ 0xffffe6b3 ^ 0x1159 ^ 0xffffc943));
        }
        return result.toString();
    }

    private static String xorDecodeThird(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x8a1 ^ 0xffff8ac6 ^ 0x1dd6 ^ 0xffff9fb1; i < input.length(); ++i) {
            result.append((char)(input.charAt(i) ^ 0x24a6 ^ 0xffffbf01 ^ 0x4053 ^ 0xffffdf8f));
        }
        return result.toString();
    }

    private static String xorDecodeFourth(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x7010 ^ 0xfffff924 ^ 0x5f6 ^ 0xffff8cc2; i < input.length(); ++i) {
            result.append((char)(input.charAt(i) ^ 0xf91 ^ 0xffffb943 ^ 0x56cc ^ 0xffffe492));
        }
        return result.toString();
    }

    private static String xorDecodeFifth(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0x4b05 ^ 0xffffe639 ^ 0x86f ^ 0xffffa553; i < input.length(); ++i) {
            result.append((char)(input.charAt(i) ^ 0x4c3a ^ 0xfffffa98 ^ 0x7bf2 ^ 0xffffcdd9));
        }
        return result.toString();
    }

    static {
        versionFlag = "";
    }
}
