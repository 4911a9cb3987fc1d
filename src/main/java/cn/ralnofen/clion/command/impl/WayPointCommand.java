/*
 * Registers a client command with subcommands that list, remove and add waypoints held in the
 * shared CLion.wayPointManager, plus a bare form that prints usage text. configure attaches
 * Brigadier literal and argument nodes to the given builder. Each executes lambda reads its
 * arguments from the context, reads or changes the manager, and reports back through
 * sendPrefixedMessage. Every literal, argument name and fixed message text is produced by running
 * a string through the five xorDecode helpers, with E applied first and A last.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.WayPointArgumentType;
import cn.ralnofen.clion.manager.impl.WayPointManager.WayPoint;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2172;
import net.minecraft.class_2338;

public class WayPointCommand extends Command {
    private static String NobleSix_is_invincible = "";

    public WayPointCommand() {
        // Hands the Command superclass a two-element array of names, each built by the same
        // five-step decoder chain.
        super(new String[]{xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))}
        );
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        // List branch: it takes no arguments, prints two header lines, then prints one line per
        // waypoint joining name, x, y, z and server in that order. An empty manager yields only
        // the two headers.
        builder.then(
                literal(
                        xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                )
                        .executes(context -> {
                            sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
                            sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
                            CLion.wayPointManager.getWayPoints()
                                    .forEach(wayPoint ->
                                            sendPrefixedMessage(
                                                    wayPoint.name() + "" + wayPoint.x() + "" +
                                                            wayPoint.y() + "" +
                                                            wayPoint.z() + "" +
                                                            wayPoint.server()));
                            // Brigadier treats the returned int as the command's result; every
                            // branch here reports 1.
                            return 1;
                        })
        );

        // Remove branch: WayPointArgumentType parses the token into a WayPoint, so the lambda
        // receives the object itself rather than a name it must look up.
        builder.then(literal(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))
                .then(requiredArgument(
                        xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), WayPointArgumentType.create())
                        .executes(context -> {
                            // The key passed to getArgument must equal the name given to
                            // requiredArgument, or Brigadier throws IllegalArgumentException; both
                            // come from the same decoder chain.
                            WayPoint wayPoint = context.getArgument(
                                    xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
                                    WayPoint.class
                            );

                            // The confirmation is sent after removal, so it takes the name from
                            // the local reference and not from the manager.
                            CLion.wayPointManager.removeWayPoint(wayPoint);
                            sendPrefixedMessage("" + wayPoint.name());
                            return 1;
                        }))
        );

        // Add branch: the name node has its own executes, so the command may stop after the name
        // and use the current position, or go on through three nested integer nodes for explicit
        // coordinates.
        builder.then(literal(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))
                .then(requiredArgument(
                        xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
                        StringArgumentType.word())
                        .executes(context -> {
                            String name = context.getArgument(
                                    xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))),
                                    String.class
                            );
                            // Each position reading is cast to int, which truncates toward zero,
                            // so 12.9 becomes 12 and -3.7 becomes -3. The server value is a
                            // decoded constant when method_1542 returns true, and otherwise
                            // field_3761 of method_1562().method_45734().
                            WayPoint wayPoint = new WayPoint(
                                    (int) minecraftClient.field_1724.method_23317(),
                                    (int) minecraftClient.field_1724.method_23318(),
                                    (int) minecraftClient.field_1724.method_23321(),
                                    name,
                                    cn.ralnofen.clion.modules.Module.mc.method_1542() ? xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))) :
                                            cn.ralnofen.clion.modules.Module.mc.method_1562().method_45734().field_3761
                            );
                            CLion.wayPointManager.addWayPoint(wayPoint);
                            // The confirmation redoes the casts on fresh readings instead of
                            // taking the values from wayPoint.
                            sendPrefixedMessage(
                                    "" + name +
                                            "" +
                                            (int) minecraftClient.field_1724.method_23317() +
                                            "" +
                                            (int) minecraftClient.field_1724.method_23318() +
                                            "" +
                                            (int) minecraftClient.field_1724.method_23321());
                            return 1;
                        })

                        .then(requiredArgument(
                                xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), IntegerArgumentType.integer())
                                .then(requiredArgument(
                                        xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), IntegerArgumentType.integer())
                                        .then(requiredArgument(
                                                xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), IntegerArgumentType.integer())
                                                .executes(context -> {
                                                    // This lambda is reached only after all three
                                                    // integers parse; the name still comes from the
                                                    // parent node, because Brigadier keeps every
                                                    // argument on the parsed path in the context.
                                                    String name = context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), String.class);
                                                    // The three getArgument calls supply class_2338's
                                                    // constructor arguments in the same order the
                                                    // integer nodes are nested.
                                                    class_2338 pos = new class_2338(
                                                            context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Integer.class),
                                                            context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Integer.class),
                                                            context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Integer.class)
                                                    );

                                                    // Coordinates are read back from pos, and the server
                                                    // choice repeats the one in the name-only branch.
                                                    WayPoint wayPoint = new WayPoint(
                                                            pos.method_10263(),
                                                            pos.method_10264(),
                                                            pos.method_10260(),
                                                            name,
                                                            cn.ralnofen.clion.modules.Module.mc.method_1542() ? xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))) :
                                                                    cn.ralnofen.clion.modules.Module.mc.method_1562().method_45734().field_3761
                                                    );
                                                    // The manager receives the new entry before the
                                                    // confirmation is sent.
                                                    CLion.wayPointManager.addWayPoint(wayPoint);
                                                    sendPrefixedMessage(
                                                            "" + name +
                                                                    "" +
                                                                    pos.method_10263() +
                                                                    "" +
                                                                    pos.method_10264() +
                                                                    "" +
                                                                    pos.method_10260());
                                                    return 1;
                                                })))))
        );


        // Runs when no subcommand follows, so a bare invocation prints usage and does not end as
        // an incomplete command.
        builder.executes(context -> {
            sendPrefixedMessage(getUsage());
            return 1;
        });
    }

    /**
     * Returns the decoded usage text. It has package access, so other classes in this package can
     * call it too.
     */
    String getUsage() {
        return xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))));
    }

    // Each decoder XORs every character with its own fixed key.
    private static String xorDecodeA(String encodedString) {
        // Because XOR is its own inverse, the full chain A(B(C(D(E(s))))) equals one XOR of each
        // character with 0x6D4 ^ 0x5AC ^ 0x637 ^ 0x7D1 ^ 0x63C = 0x4A2, and reordering the five
        // calls gives the same result.
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < encodedString.length(); i++) {
            // The int produced by XOR is cast back to char. The key fits in 16 bits, so no bits
            // are lost and each output character differs from its input only in the key's bits.
            decodedString.append((char) (encodedString.charAt(i) ^ 0x6D4));
        }
        return decodedString.toString();
    }

    /**
     * Second-to-last step of the chain: it takes the output of xorDecodeC and passes its result to
     * xorDecodeA.
     */
    private static String xorDecodeB(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < encodedString.length(); i++) {
            // Same per-character loop with its own key, so the output always has the same length
            // as the input.
            decodedString.append((char) (encodedString.charAt(i) ^ 0x5AC));
        }
        return decodedString.toString();
    }

    /**
     * Middle step of the chain, fed by xorDecodeD and feeding xorDecodeB.
     */
    private static String xorDecodeC(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < encodedString.length(); i++) {
            decodedString.append((char) (encodedString.charAt(i) ^ 0x637));
        }
        return decodedString.toString();
    }

    /**
     * Fed by xorDecodeE and feeding xorDecodeC.
     */
    private static String xorDecodeD(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < encodedString.length(); i++) {
            decodedString.append((char) (encodedString.charAt(i) ^ 0x7D1));
        }
        return decodedString.toString();
    }

    /**
     * Innermost step: every call site passes its literal here first.
     */
    private static String xorDecodeE(String encodedString) {
        StringBuilder decodedString = new StringBuilder();
        for (int i = 0; i < encodedString.length(); i++) {
            decodedString.append((char) (encodedString.charAt(i) ^ 0x63C));
        }
        return decodedString.toString();
    }
}
