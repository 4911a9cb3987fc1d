package cn.ralnofen.clion.command.args;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.manager.impl.WayPointManager;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class WayPointArgumentType implements ArgumentType<WayPointManager.WayPoint> {

    public static WayPointArgumentType create() {
        return new WayPointArgumentType();
    }

    @Override
    public WayPointManager.WayPoint parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        WayPointManager.WayPoint wayPoint = CLion.wayPointManager.findWayPointByName(name);
        if (wayPoint == null) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Unknown waypoint '" + name + "'", reader.getString(), start);
        }
        return wayPoint;
    }
}
