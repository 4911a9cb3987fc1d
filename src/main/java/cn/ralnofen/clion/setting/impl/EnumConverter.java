package cn.ralnofen.clion.setting.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** An enum setting's value to and from its JSON form, the constant's name. */
public class EnumConverter<T extends Enum<T>> {

    private final Class<T> clazz;

    public EnumConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonElement doForward(T value) {
        return new JsonPrimitive(value.name());
    }

    /** The constant named by the JSON value, or null if there is none. */
    public T doBackward(JsonElement json) {
        for (T constant : clazz.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(json.getAsString())) return constant;
        }
        return null;
    }
}
