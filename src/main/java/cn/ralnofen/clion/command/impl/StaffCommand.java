package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_640;

/** Keeps a list of staff names and shows which of them are in the tab list. */
public class StaffCommand extends Command {

    private static final List<String> staff = new CopyOnWriteArrayList<>();

    public StaffCommand() {
        super("staff");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal("add").then(requiredArgument("name", StringArgumentType.word()).executes(context -> {
            String name = context.getArgument("name", String.class);
            if (!isStaff(name)) staff.add(name);
            sendPrefixedMessage(class_124.field_1060 + name + " added to staff");
            return 1;
        })));

        builder.then(literal("remove").then(requiredArgument("name", StringArgumentType.word()).executes(context -> {
            String name = context.getArgument("name", String.class);
            staff.removeIf(s -> s.equalsIgnoreCase(name));
            sendPrefixedMessage(class_124.field_1061 + name + " removed from staff");
            return 1;
        })));

        builder.then(literal("list").executes(context -> {
            sendPrefixedMessage(staff.isEmpty() ? "No staff" : "Staff: " + String.join(", ", staff));
            return 1;
        }));

        builder.executes(context -> {
            StringBuilder online = new StringBuilder();
            for (class_640 entry : minecraftClient.field_1724.field_3944.method_2880()) {
                String name = entry.method_2966().getName();
                if (isStaff(name)) {
                    online.append(online.length() == 0 ? "" : ", ").append(name);
                }
            }
            sendPrefixedMessage(online.length() == 0 ? "No staff online" : "Staff online: " + class_124.field_1061 + online);
            return 1;
        });
    }

    private static boolean isStaff(String name) {
        for (String s : staff) {
            if (s.equalsIgnoreCase(name)) return true;
        }
        return false;
    }
}
