package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.client.ClientSetting;
import cn.ralnofen.clion.modules.impl.client.Notifications;
import cn.ralnofen.clion.modules.impl.client.OptifineCapes;
import cn.ralnofen.clion.modules.impl.combat.HitBox;
import cn.ralnofen.clion.modules.impl.misc.NameProtect;
import cn.ralnofen.clion.modules.impl.misc.Spammer;
import cn.ralnofen.clion.modules.impl.player.EntityControl;
import cn.ralnofen.clion.modules.impl.player.NoEntityTrace;
import cn.ralnofen.clion.modules.impl.player.NoInteract;
import cn.ralnofen.clion.modules.impl.player.Reach;
import cn.ralnofen.clion.modules.impl.player.ViewLock;
import cn.ralnofen.clion.modules.impl.render.Animations;
import cn.ralnofen.clion.modules.impl.render.FOV;
import cn.ralnofen.clion.modules.impl.render.Search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Creates and holds every module and HUD element. */
public class ModuleManager {

    public final List<Module> modules = new ArrayList<>();

    public ModuleManager() {
        register(
                new ClientSetting(),
                new Notifications(),
                new OptifineCapes(),
                new HitBox(),
                new NameProtect(),
                new Spammer(),
                new EntityControl(),
                new NoEntityTrace(),
                new NoInteract(),
                new Reach(),
                new ViewLock(),
                new Animations(),
                new FOV(),
                new Search()
        );
    }

    private void register(Module... modules) {
        this.modules.addAll(Arrays.asList(modules));
    }

    /** Orders the modules by category once the saved config has been applied. */
    public void init() {
        modules.sort(Comparator.comparing(Module::getCategory));
    }

    public List<Module.Category> getCategories() {
        return Arrays.asList(Module.Category.values());
    }

    public List<Module> getModules(Module.Category category) {
        List<Module> result = new ArrayList<>();
        for (Module module : modules) {
            if (module.getCategory() == category) result.add(module);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T getModule(Class<T> clazz) {
        for (Module module : modules) {
            if (module.getClass() == clazz) return (T) module;
        }
        return null;
    }
}
