package cn.ralnofen.clion.manager.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.events.impl.TotemPopEvent;
import cn.ralnofen.clion.modules.Module;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2663;

public class CombatManager {
    public HashMap<String, Integer> totemPopCounts = new HashMap<String, Integer>();
    private static String NobleSix_is_invincible = "";

    @EventHandler
    public void onPacketReceive(PacketEvent.Receive event) {
        if (Module.shouldSkip()) return;
        if (event.getPacket() instanceof class_2663) {
            class_2663 packet = event.getPacket();
            // Entity status 35 is sent when a totem of undying is used
            if (packet.method_11470() == (0xea7 ^ 0xffff95c6 ^ 0x5738 ^ 0xffffcc7a)) {
                class_1297 entity = packet.method_11469(Module.mc.field_1687);
                if (!(entity instanceof class_1657)) {
                    return;
                }
                if (this.totemPopCounts == null) {
                    this.totemPopCounts = new HashMap();
                }
                if (this.totemPopCounts.get(entity.method_5477().getString()) == null) {
                    this.totemPopCounts.put(entity.method_5477().getString(), 0xe6c ^ 0xffffbc43 ^ 0x6e67 ^ 0xffffdc49);
                } else if (this.totemPopCounts.get(entity.method_5477().getString()) != null) {
                    this.totemPopCounts.put(entity.method_5477().getString(), this.totemPopCounts.get(entity.method_5477().getString()) + (0x1b14 ^ 0xffffab99 ^ 0x3b6e ^ 0xffff8be2));
                }
                CLion.eventBus.post(new TotemPopEvent((class_1657)entity, this.totemPopCounts.get(entity.method_5477().getString())));
            }
        }
    }

    @EventHandler
    public void onPostTick(EventPostTick event) {
        if (Module.shouldSkip()) return;
        // Forget the pop count once a player's health has dropped to zero
        for (class_1657 player : Module.mc.field_1687.method_18456()) {
            if (!(player.method_6032() <= Float.intBitsToFloat(0xd81d ^ 0xacc8 ^ 0x2019 ^ 0x28a00a31 ^ (0x364f ^ 0x7c44 ^ 0x76d ^ 0x28a0139b)))) continue;
            if (!this.totemPopCounts.containsKey(player.method_5477().getString())) continue;
            this.totemPopCounts.remove(player.method_5477().getString(), this.totemPopCounts.get(player.method_5477().getString()));
        }
    }

    public int getTotemPops(class_1657 player) {
        if (this.totemPopCounts.get(player.method_5477().getString()) == null) {
            return 0x22dd ^ 0xffffbbb8 ^ 0x4d52 ^ 0xffffd437;
        }
        return this.totemPopCounts.get(player.method_5477().getString());
    }

    public List<class_1657> getNearbyPlayers(float range) {
        return Module.mc.field_1687.method_18456().stream().filter(player -> !player.method_29504() ? (0x63de ^ 0xfffff859 ^ 0x5f3a ^ 0xffffc4bc) != 0 : (0x1fa ^ 0xffffdb05 ^ 0x7c2f ^ 0xffffa6d0) != 0).filter(player -> !CLion.friendManager.isFriend(player.method_5477().getString()) ? (0x1a37 ^ 0xffffbe00 ^ 0x800 ^ 0xffffac36) != 0 : (0x3d29 ^ 0xffffab89 ^ 0x4d15 ^ 0xffffdbb5) != 0).filter(player -> player != Module.mc.field_1724 ? (0x4056 ^ 0xffffc88f ^ 0x4752 ^ 0xffffcf8a) != 0 : (0x6a19 ^ 0xffffd59b ^ 0x462a ^ 0xfffff9a8) != 0).filter(player -> Module.mc.field_1724.method_5739(player) < range ? (0xc2b ^ 0xffffd854 ^ 0xd24 ^ 0xffffd95a) != 0 : (0x4cdd ^ 0xffff9afd ^ 0x575e ^ 0xffff817e) != 0).sorted(Comparator.comparing(player -> Module.mc.field_1724.method_5739(player))).collect(Collectors.toList());
    }

    public class_1657 getNearestEnemy(float range) {
        return Module.mc.field_1687.method_18456().stream().filter(player -> player != Module.mc.field_1724 ? (0x1023 ^ 0xffffb9a7 ^ 0x265d ^ 0xffff8fd8) != 0 : (0x5ebc ^ 0xffffeb26 ^ 0x62ae ^ 0xffffd734) != 0).filter(player -> !player.method_29504() ? (0xfa4 ^ 0xffffdec6 ^ 0x146a ^ 0xffffc509) != 0 : (0x1c44 ^ 0xffff80b9 ^ 0x6fe7 ^ 0xfffff31a) != 0).filter(player -> !CLion.friendManager.isFriend(player.method_5477().getString()) ? (0x669e ^ 0xffffd49e ^ 0xbe7 ^ 0xffffb9e6) != 0 : (0x6b38 ^ 0xffffc904 ^ 0x7364 ^ 0xffffd158) != 0).filter(player -> player.method_6032() > Float.intBitsToFloat(0x7fd0 ^ 0xdee3 ^ 0x5609 ^ 0x7b776166 ^ (0x36f5 ^ 0x8bb4 ^ 0x6488 ^ 0x7b774f95)) ? (0x46f5 ^ 0xffff90d9 ^ 0x3f17 ^ 0xffffe93a) != 0 : (0x2e69 ^ 0xffffa92f ^ 0x503f ^ 0xffffd779) != 0).filter(player -> Module.mc.field_1724.method_5739(player) < range ? (0x6447 ^ 0xffff8c87 ^ 0x2532 ^ 0xffffcdf3) != 0 : (0x4d98 ^ 0xffffa390 ^ 0x5263 ^ 0xffffbc6b) != 0).min(Comparator.comparing(player -> Module.mc.field_1724.method_5739(player))).orElse(null);
    }

    public class_1657 getWeakestTarget(float range) {
        return Module.mc.field_1687.method_18456().stream().filter(player -> player != Module.mc.field_1724 ? (0x4ed3 ^ 0xffffb65a ^ 0x3229 ^ 0xffffcaa1) != 0 : (0x5c34 ^ 0xffff9f67 ^ 0x7d9b ^ 0xffffbec8) != 0).filter(player -> !player.method_29504() ? (0x5914 ^ 0xffffc19e ^ 0x4013 ^ 0xffffd898) != 0 : (0x3edf ^ 0xffff9172 ^ 0x5660 ^ 0xfffff9cd) != 0).filter(player -> !CLion.friendManager.isFriend(player.method_5477().getString()) ? (0x4664 ^ 0xffffc408 ^ 0xeef ^ 0xffff8c82) != 0 : (0x7946 ^ 0xffffd3b6 ^ 0x3be1 ^ 0xffff9111) != 0).filter(player -> player.method_6032() > Float.intBitsToFloat(0x7bda ^ 0xf8193 ^ 0xfdfe5 ^ 0x5af78553 ^ (0x724f ^ 0x75ed ^ 0x2e56 ^ 0x5af7890b)) ? (0x720 ^ 0xffff99bb ^ 0x3e0b ^ 0xffffa091) != 0 : (0x7dc ^ 0xffff8cb2 ^ 0x68f6 ^ 0xffffe398) != 0).filter(player -> Module.mc.field_1724.method_5739(player) < range ? (0x6912 ^ 0xffff90b5 ^ 0x26fe ^ 0xffffdf58) != 0 : (0xf34 ^ 0xffff9c17 ^ 0xb4b ^ 0xffff9868) != 0).min(Comparator.comparing(player -> player.method_6032() + player.method_6067())).orElse(null);
    }
}
