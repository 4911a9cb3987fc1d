package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.events.impl.PacketEvent;

import java.util.ArrayDeque;
import java.util.Deque;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2761;

/** Estimates the server's ticks per second from how often it sends the world time (once every 20 ticks). */
public class ServerManager {

    private static final int SAMPLES = 5;

    private final Deque<Float> tpsSamples = new ArrayDeque<>();
    private long lastTimeUpdate = -1L;

    @EventHandler
    public void onPacketReceive(PacketEvent.Receive event) {
        if (!(event.getPacket() instanceof class_2761)) return;
        long now = System.currentTimeMillis();
        synchronized (tpsSamples) {
            if (lastTimeUpdate != -1L) {
                long interval = now - lastTimeUpdate;
                float tps = interval <= 0L ? 20.0f : 20.0f * (1000.0f / interval);
                tpsSamples.addLast(Math.max(0.0f, Math.min(20.0f, tps)));
                while (tpsSamples.size() > SAMPLES) tpsSamples.removeFirst();
            }
            lastTimeUpdate = now;
        }
    }

    public float getTPS() {
        synchronized (tpsSamples) {
            if (tpsSamples.isEmpty()) return 20.0f;
            float sum = 0.0f;
            for (float tps : tpsSamples) sum += tps;
            return sum / tpsSamples.size();
        }
    }
}
