package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.interfaces.IEntity;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import java.util.List;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_742;

/** Leaves a trail behind every player: each move it made in the last ticks is drawn from where it was to where it went. */
public class Trails extends Module {

    public final Setting<Integer> lifetime = new Setting<>("Lifetime", 20, 1, 200);
    public final Setting<ColorSetting> color = new Setting<>("Color", new ColorSetting(0xFF00FFFF));

    private long ticks;

    public Trails() {
        super("Trails", Category.RENDER);
    }

    /** One piece of a trail: a move from one position to the next, made at a tick. */
    public static class Trail {
        private final class_243 from;
        private final class_243 to;
        private final long tick;

        public Trail(class_243 from, class_243 to, long tick) {
            this.from = from;
            this.to = to;
            this.tick = tick;
        }

        public class_243 getFrom() {
            return from;
        }

        public class_243 getTo() {
            return to;
        }

        public long getTick() {
            return tick;
        }
    }

    @Override
    public void onDisable() {
        if (isPlayerUnavailable()) return;
        for (class_742 player : mc.field_1687.method_18456()) {
            ((IEntity) player).getTrails().clear();
            ((IEntity) player).getPositionHistory().clear();
        }
    }

    @Override
    public void onUpdate() {
        ticks++;
        for (class_742 player : mc.field_1687.method_18456()) {
            List<class_243> history = ((IEntity) player).getPositionHistory();
            List<Trail> trails = ((IEntity) player).getTrails();
            class_243 pos = player.method_19538();
            if (!history.isEmpty() && !history.get(history.size() - 1).equals(pos)) {
                trails.add(new Trail(history.get(history.size() - 1), pos, ticks));
            }
            history.add(pos);
            while (history.size() > lifetime.getValue()) history.remove(0);
            trails.removeIf(trail -> ticks - trail.getTick() >= lifetime.getValue());
        }
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        for (class_742 player : mc.field_1687.method_18456()) {
            for (Trail trail : ((IEntity) player).getTrails()) {
                Render3DEngine.drawOutline(new class_238(trail.getFrom().field_1352, trail.getFrom().field_1351, trail.getFrom().field_1350,
                        trail.getTo().field_1352, trail.getTo().field_1351, trail.getTo().field_1350), color.getValue().toColor(), 1.0f);
            }
        }
    }
}
