package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.gui.hud.impl.ArmorHud;
import cn.ralnofen.clion.gui.hud.impl.Coords;
import cn.ralnofen.clion.gui.hud.impl.Crosshair;
import cn.ralnofen.clion.gui.hud.impl.FpsCounter;
import cn.ralnofen.clion.gui.hud.impl.KeyBinds;
import cn.ralnofen.clion.gui.hud.impl.ModuleList;
import cn.ralnofen.clion.gui.hud.impl.Speedometer;
import cn.ralnofen.clion.gui.hud.impl.TPSCounter;
import cn.ralnofen.clion.gui.hud.impl.TestHud;
import cn.ralnofen.clion.gui.hud.impl.WaterMark;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.client.ClickGui;
import cn.ralnofen.clion.modules.impl.client.ClientSetting;
import cn.ralnofen.clion.modules.impl.client.HudEditor;
import cn.ralnofen.clion.modules.impl.client.Notifications;
import cn.ralnofen.clion.modules.impl.client.OptifineCapes;
import cn.ralnofen.clion.modules.impl.combat.HitBox;
import cn.ralnofen.clion.modules.impl.client.Media;
import cn.ralnofen.clion.modules.impl.client.PlacementTest;
import cn.ralnofen.clion.modules.impl.combat.AutoAnchor;
import cn.ralnofen.clion.modules.impl.combat.BowSpam;
import cn.ralnofen.clion.modules.impl.combat.CevBreaker;
import cn.ralnofen.clion.modules.impl.combat.Criticals;
import cn.ralnofen.clion.modules.impl.combat.KillAura;
import cn.ralnofen.clion.modules.impl.misc.AutoFish;
import cn.ralnofen.clion.modules.impl.misc.AutoLeave;
import cn.ralnofen.clion.modules.impl.misc.AutoSoup;
import cn.ralnofen.clion.modules.impl.misc.FakePlayer;
import cn.ralnofen.clion.modules.impl.misc.HitSound;
import cn.ralnofen.clion.modules.impl.misc.MiddleClick;
import cn.ralnofen.clion.modules.impl.misc.NoFriendAttack;
import cn.ralnofen.clion.modules.impl.misc.NameProtect;
import cn.ralnofen.clion.modules.impl.misc.Spammer;
import cn.ralnofen.clion.modules.impl.movement.ElytraRecast;
import cn.ralnofen.clion.modules.impl.movement.HoleAnchor;
import cn.ralnofen.clion.modules.impl.movement.LevitationControl;
import cn.ralnofen.clion.modules.impl.movement.NoSlow;
import cn.ralnofen.clion.modules.impl.movement.PacketFly;
import cn.ralnofen.clion.modules.impl.movement.ReverseStep;
import cn.ralnofen.clion.modules.impl.movement.Strafe;
import cn.ralnofen.clion.modules.impl.movement.Timer;
import cn.ralnofen.clion.modules.impl.player.AntiAim;
import cn.ralnofen.clion.modules.impl.player.ElytraFix;
import cn.ralnofen.clion.modules.impl.player.ElytraSwap;
import cn.ralnofen.clion.modules.impl.player.NoJumpDelay;
import cn.ralnofen.clion.modules.impl.player.NoPitchLimit;
import cn.ralnofen.clion.modules.impl.player.NoServerRotate;
import cn.ralnofen.clion.modules.impl.player.PearlBait;
import cn.ralnofen.clion.modules.impl.player.PortalGodMode;
import cn.ralnofen.clion.modules.impl.player.TpsSync;
import cn.ralnofen.clion.modules.impl.player.EntityControl;
import cn.ralnofen.clion.modules.impl.player.NoEntityTrace;
import cn.ralnofen.clion.modules.impl.player.NoInteract;
import cn.ralnofen.clion.modules.impl.player.Reach;
import cn.ralnofen.clion.modules.impl.player.AirPlace;
import cn.ralnofen.clion.modules.impl.player.AutoMine;
import cn.ralnofen.clion.modules.impl.player.AutoTool;
import cn.ralnofen.clion.modules.impl.player.Replenish;
import cn.ralnofen.clion.modules.impl.player.PacketEat;
import cn.ralnofen.clion.modules.impl.player.AntiBadEffects;
import cn.ralnofen.clion.modules.impl.player.AutoRespawn;
import cn.ralnofen.clion.modules.impl.player.XCarry;
import cn.ralnofen.clion.modules.impl.player.NoServerSlot;
import cn.ralnofen.clion.modules.impl.player.AntiHunger;
import cn.ralnofen.clion.modules.impl.player.ViewLock;
import cn.ralnofen.clion.modules.impl.render.Animations;
import cn.ralnofen.clion.modules.impl.render.BlockHighLight;
import cn.ralnofen.clion.modules.impl.render.FOV;
import cn.ralnofen.clion.modules.impl.render.Fullbright;
import cn.ralnofen.clion.modules.impl.render.NoRender;
import cn.ralnofen.clion.modules.impl.render.Search;
import cn.ralnofen.clion.modules.impl.render.Shaders;
import cn.ralnofen.clion.modules.impl.render.StorageEsp;
import cn.ralnofen.clion.modules.impl.render.Tooltips;
import cn.ralnofen.clion.modules.impl.render.Trails;
import cn.ralnofen.clion.modules.impl.render.ViewModel;
import cn.ralnofen.clion.modules.impl.render.VoidESP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Creates and holds every module and HUD element. */
public class ModuleManager {

    public final List<Module> modules = new ArrayList<>();

    public static ElytraSwap elytraSwap;
    public static KillAura killAuraModule;
    public static Fullbright fullbright;
    public static Shaders shaders;

    public ModuleManager() {
        register(
                killAuraModule = new KillAura(),
                new AutoAnchor(),
                new BowSpam(),
                new CevBreaker(),
                new Criticals(),
                new NoFriendAttack(),
                new AutoFish(),
                new AutoLeave(),
                new AutoSoup(),
                new FakePlayer(),
                new HitSound(),
                new MiddleClick(),
                new Media(),
                new PlacementTest(),
                new ElytraRecast(),
                new HoleAnchor(),
                new LevitationControl(),
                new NoSlow(),
                new ReverseStep(),
                new Strafe(),
                new PacketFly(),
                new Timer(),
                new NoJumpDelay(),
                new NoPitchLimit(),
                new AntiAim(),
                new ElytraFix(),
                elytraSwap = new ElytraSwap(),
                new TpsSync(),
                new PearlBait(),
                new NoServerRotate(),
                new PortalGodMode(),
                new ClickGui(),
                new ClientSetting(),
                new HudEditor(),
                new ArmorHud(),
                new Coords(),
                new Crosshair(),
                new FpsCounter(),
                new KeyBinds(),
                new ModuleList(),
                new Speedometer(),
                new TPSCounter(),
                new TestHud(),
                new WaterMark(),
                new Notifications(),
                new OptifineCapes(),
                new HitBox(),
                new NameProtect(),
                new Spammer(),
                new EntityControl(),
                new NoEntityTrace(),
                new NoInteract(),
                new Reach(),
                new AirPlace(),
                new AutoMine(),
                new AutoTool(),
                new Replenish(),
                new PacketEat(),
                new AntiBadEffects(),
                new AutoRespawn(),
                new XCarry(),
                new NoServerSlot(),
                new AntiHunger(),
                new ViewLock(),
                new Animations(),
                new FOV(),
                new Search(),
                new BlockHighLight(),
                new VoidESP(),
                fullbright = new Fullbright(),
                shaders = new Shaders(),
                new StorageEsp(),
                new NoRender(),
                new ViewModel(),
                new Trails(),
                new Tooltips()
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
