package cn.ralnofen.clion.command.args;

import cn.ralnofen.clion.CLion;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FriendArgumentType implements ArgumentType<String> {

    public static FriendArgumentType create() {
        return new FriendArgumentType();
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        for (String friend : CLion.friendManager.getFriends()) {
            if (friend.equalsIgnoreCase(name)) {
                return friend;
            }
        }
        reader.setCursor(start);
        throw new CommandSyntaxException("Unknown friend '" + name + "'", reader.getString(), start);
    }
}
