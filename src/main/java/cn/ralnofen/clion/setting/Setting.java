package cn.ralnofen.clion.setting;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.impl.Parent;

import java.util.function.Predicate;

public class Setting<T> {

    private final String name;
    private final T defaultValue;
    private T value;
    private T min;
    private T max;
    private Predicate<T> visibility;
    private Setting<Parent> parent;
    private Module module;

    public Setting(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public Setting(String name, T defaultValue, Predicate<T> visibility) {
        this(name, defaultValue);
        this.visibility = visibility;
    }

    public Setting(String name, T defaultValue, T min, T max) {
        this(name, defaultValue);
        this.min = min;
        this.max = max;
    }

    public Setting(String name, T defaultValue, T min, T max, Predicate<T> visibility) {
        this(name, defaultValue, min, max);
        this.visibility = visibility;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (value instanceof Number n && min instanceof Number lo && max instanceof Number hi) {
            double d = Math.max(lo.doubleValue(), Math.min(hi.doubleValue(), n.doubleValue()));
            if (this.value instanceof Integer) value = (int) d;
            else if (this.value instanceof Float) value = (float) d;
            else if (this.value instanceof Double) value = d;
        }
        this.value = (T) value;
        if (module != null) module.onSettingsChanged();
    }

    /** The module whose settings list holds this setting; it hears of each change. */
    public void setModule(Module module) {
        this.module = module;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public boolean isVisible() {
        if (parent != null && !parent.getValue().isExtended()) return false;
        return visibility == null || visibility.test(value);
    }

    public Setting<Parent> getParent() {
        return parent;
    }

    public Setting<T> withParent(Setting<Parent> parent) {
        this.parent = parent;
        return this;
    }

    public Setting<T> setParent(Setting<Parent> parent) {
        return withParent(parent);
    }

    public Setting<T> parent(Setting<Parent> parent) {
        return withParent(parent);
    }

    /** The type name that ModuleCommand.applyJsonValue and the config switch on. */
    public String getType() {
        if (value instanceof Enum) return "Enum";
        return value.getClass().getSimpleName();
    }
}
