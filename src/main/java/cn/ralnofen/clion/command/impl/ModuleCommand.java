/*
 * Provides a chat command over the client's module registry. With no arguments it lists each
 * category with its modules, coloured by whether they are active. Given a module, it prints the
 * description and every setting's current value. A further literal resets all settings to their
 * defaults, and a setting name plus a value assigns that value. Assignment either stores the raw
 * text or parses it as JSON and passes it to applyJsonValue, which converts the element according
 * to the setting's type string. Every argument is read back from the Brigadier context by the name
 * it was registered under, so each registration and lookup pair must build the same name through
 * the five-pass helper chain.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.ModuleArgumentType;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.setting.impl.EnumConverter;
import cn.ralnofen.clion.setting.impl.PositionSetting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class ModuleCommand extends Command {
    private static int version;

    /**
     * Two command aliases are computed at construction time through the same chain of five XOR
     * helpers used for every other string here.
     */
    public ModuleCommand() {
        super(new String[]{decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))) });
    }

    @Override
    public void configure(final LiteralArgumentBuilder<class_2172> builder) {
        // ModuleArgumentType turns the typed token into a Module, and the lambda reads it back by
        // name as Module.class.
        builder.then(this.requiredArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), ModuleArgumentType.create()).executes(context -> {
            final Module module = context.getArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), Module.class);
            this.sendPrefixedMessage(module.getName() + "" + module.getDescription());
            // Prints one line per setting, in the order getSettings yields them.
            for (final Setting setting : module.getSettings()) {
                this.sendPrefixedMessage(setting.getName() + "" + setting.getValue());
            }
            // Returning 1 reports success to Brigadier. Every branch in this method returns 1,
            // including the ones that only print an error message.
            return 1;
        }));
        // This branch shares the module argument with the one above. Its literal child resets the
        // settings, while its word and string children assign a single setting.
        builder.then(this.requiredArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), ModuleArgumentType.create())
                .then(this.literal(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))
                .executes(context -> {
            final Module module = context.getArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), Module.class);
            // Each setting gets its own default back, and no confirmation message is sent.
            for (final Setting setting : module.getSettings()) {
                setting.setValue(setting.getDefaultValue());
            }
            return 1;
        })).then(this.requiredArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), StringArgumentType.word())
                .then(this.requiredArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), StringArgumentType.string()).executes(context -> {
            final Module module = context.getArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), Module.class);
            // getSetting looks up the setting by the typed name, and a null result is answered
            // with a message at the check below.
            final Setting setting = module.getSetting(context.getArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), String.class));
            final String value = context.getArgument(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))), String.class);
            if (setting == null) {
                this.sendPrefixedMessage(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))));
                return 1;
            }
            final JsonParser jsonParser = new JsonParser();
            // Settings of one particular type take the raw text directly, with no JSON parsing and
            // no call to applyJsonValue.
            if (setting.getType().equalsIgnoreCase(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                setting.setValue(value);
                this.sendPrefixedMessage(class_124.field_1063 + module.getLabel() + " " + setting.getName() + "" + value + "");
                return 1;
            }
            try {
                // For one particular setting name, a value matching either of two words also calls
                // enable or disable on the module. Execution still falls through to
                // applyJsonValue, so the stored setting value is updated as well.
                if (setting.getName().equalsIgnoreCase(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                    if (value.equalsIgnoreCase(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                        module.enable();
                    }
                    if (value.equalsIgnoreCase(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                        module.disable();
                    }
                }
                // For example, the text 5 parses to the JSON number 5, and an int-kind setting
                // then receives 5. Malformed text makes parse throw, and a mismatched element
                // makes the Gson getAs calls throw. Either way the exception reaches the catch
                // below.
                applyJsonValue(module, setting, jsonParser.parse(value));
            }
            catch (Exception e) {
                // The failure message names the setting's expected type.
                this.sendPrefixedMessage(setting.getType() + "");
                return 1;
            }
            // The confirmation is sent only when applyJsonValue returned without throwing.
            this.sendPrefixedMessage(class_124.field_1080 + module.getLabel() + " " + setting.getName() + "" + value + "");
            return 1;
        }))));
        // The bare command, with no arguments, lists every module grouped by category.
        builder.executes(context -> {
            this.sendPrefixedMessage(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))));
            for (final Module.Category c : CLion.moduleManager.getCategories()) {
                final StringBuilder str = new StringBuilder(c.getName() + "");
                for (final Module m : CLion.moduleManager.getModules(c)) {
                    // Each label is prefixed with field_1060 when the module is active and
                    // field_1061 otherwise, then followed by field_1068 and a fixed suffix. Each
                    // category is sent as one message.
                    str.append(m.isActive() ? class_124.field_1060 : class_124.field_1061).append(m.getLabel()).append(class_124.field_1068).append(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))));
                }
                this.sendPrefixedMessage(str.toString());
            }
            return 1;
        });
    }

    /**
     * Walks the module's settings and handles those whose name equals the given setting's name;
     * Objects.equals also treats two null names as a match. The type string of the matched setting
     * selects how the JSON element is converted.
     */
    public static void applyJsonValue(final Module module, final Setting setting, final JsonElement value) {
        for (final Setting setting2 : module.getSettings()) {
            if (Objects.equals(setting.getName(), setting2.getName())) {
                final String type = setting2.getType();
                int kind = -1;
                // Each type is first dispatched on its hashCode and then confirmed with equals, so
                // a colliding hash still falls through to kind -1. An unrecognised type reaches
                // the default case and the scan continues.
                switch (type.hashCode()) {
                    case -1911556918:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 0;
                        }
                        break;
                    case -1808118735:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 6;
                        }
                        break;
                    case -1069951801:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 8;
                        }
                        break;
                    case -672261858:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 5;
                        }
                        break;
                    case 2070621:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 1;
                        }
                        break;
                    case 2165025:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 9;
                        }
                        break;
                    case 67973692:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 4;
                        }
                        break;
                    case 120407437:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 7;
                        }
                        break;
                    case 1729365000:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 2;
                        }
                        break;
                    case 2052876273:
                        if (type.equals(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))))) {
                            kind = 3;
                        }
                        break;
                    default:
                        break;
                }
                // Kinds 0 and 1 return without changing anything. Kinds 2 to 5 convert a scalar
                // with the matching Gson getter, which throws if the element cannot be read as
                // that type.
                switch (kind) {
                    case 0:
                    case 1:
                        return;
                    case 2: {
                        setting2.setValue(value.getAsBoolean());
                        return;
                    }
                    case 3: {
                        setting2.setValue(value.getAsDouble());
                        return;
                    }
                    case 4: {
                        setting2.setValue(value.getAsFloat());
                        return;
                    }
                    case 5: {
                        setting2.setValue(value.getAsInt());
                        return;
                    }
                    case 6: {
                        // The string kind stores the element's text after the replace call below.
                        final String asString = value.getAsString();
                        setting2.setValue(asString.replace(decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass(""))))),
                                decodeFifthPass(decodeFourthPass(decodeThirdPass(decodeSecondPass(decodeFirstPass("")))))));
                        return;
                    }
                    case 7: {
                        // The array needs at least three elements: rgb as int, rainbow as boolean
                        // and phase as int, for example [16711680, false, 0]. A shorter array
                        // throws. The ColorSetting object already held as the value is changed in
                        // place rather than replaced.
                        final JsonArray jsonArray = value.getAsJsonArray();
                        ((ColorSetting) setting2.getValue()).setRgb(jsonArray.get(0).getAsInt());
                        ((ColorSetting) setting2.getValue()).setRainbow(jsonArray.get(1).getAsBoolean());
                        ((ColorSetting) setting2.getValue()).setPhase(jsonArray.get(2).getAsInt());
                        return;
                    }
                    case 8: {
                        // The array needs at least two floats, x then y, for example [0.5, 0.25].
                        // These go into the existing PositionSetting object.
                        final JsonArray asJsonArray = value.getAsJsonArray();
                        ((PositionSetting) setting2.getValue()).setX(asJsonArray.get(0).getAsFloat());
                        ((PositionSetting) setting2.getValue()).setY(asJsonArray.get(1).getAsFloat());
                        return;
                    }
                    case 9: {
                        try {
                            // The converter is built from the runtime class of the current enum
                            // value, so the parsed constant comes from the same enum. A null
                            // result falls back to the setting's default.
                            final EnumConverter converter = new EnumConverter(((Enum) setting2.getValue()).getClass());
                            final Enum anEnum = converter.doBackward(value);
                            setting2.setValue((anEnum == null) ? setting2.getDefaultValue() : anEnum);
                        }
                        catch (Exception ex) {
                            // a value that cannot be converted leaves the setting unchanged and is reported by the caller
                            throw ex;
                        }
                        // Unlike the other kinds, the scan goes on after an enum assignment, so
                        // any later setting with the same name is also processed.
                        continue;
                    }
                    // Unmatched types leave the setting untouched and keep scanning.
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    // String literals are stored XOR-masked and unmasked in five passes, first to fifth.
    private static String decodeFifthPass(final String s) {
        // XORs each char with a fixed key. XOR undoes itself, so applying the same pass twice
        // restores the input. The key is below 65536, so the cast to char loses no bits.
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            sb.append((char)(c ^ 1007));
        }
        return sb.toString();
    }

    /**
     * Same per-char XOR as the fifth pass, with its own key. Because XOR is commutative, the order
     * of the five passes does not change the result.
     */
    private static String decodeFourthPass(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            sb.append((char)(c ^ 948));
        }
        return sb.toString();
    }

    /**
     * Per-char XOR with the third key. The output has the same length as the input.
     */
    private static String decodeThirdPass(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            sb.append((char)(c ^ 1412));
        }
        return sb.toString();
    }

    /**
     * Per-char XOR with the second key.
     */
    private static String decodeSecondPass(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            sb.append((char)(c ^ 1345));
        }
        return sb.toString();
    }

    /**
     * Innermost pass, applied first to each literal, using a per-char XOR with the first key.
     */
    private static String decodeFirstPass(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            sb.append((char)(c ^ 1544));
        }
        return sb.toString();
    }
}
