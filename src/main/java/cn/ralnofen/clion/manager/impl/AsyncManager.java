package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.events.impl.EventTick;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_310;

/** Runs tasks on the client thread once their delay has passed, checked every client tick. */
public class AsyncManager {

    private final List<ScheduledTask> tasks = new ArrayList<>();

    public void schedule(Runnable task, long delayMs) {
        synchronized (tasks) {
            tasks.add(new ScheduledTask(System.currentTimeMillis() + delayMs, task));
        }
    }

    /** Like schedule, but the task is dropped if the player has left the world by the time it is due. */
    public void scheduleForPlayer(Runnable task, long delayMs) {
        schedule(() -> {
            if (class_310.method_1551().field_1724 != null) task.run();
        }, delayMs);
    }

    @EventHandler
    public void onTick(EventTick event) {
        long now = System.currentTimeMillis();
        List<ScheduledTask> due = new ArrayList<>();
        synchronized (tasks) {
            for (ScheduledTask task : tasks) {
                if (task.dueTime() <= now) due.add(task);
            }
            tasks.removeAll(due);
        }
        due.sort(Comparator.comparingLong(ScheduledTask::dueTime));
        for (ScheduledTask task : due) {
            task.task().run();
        }
    }

    private record ScheduledTask(long dueTime, Runnable task) {
    }
}
