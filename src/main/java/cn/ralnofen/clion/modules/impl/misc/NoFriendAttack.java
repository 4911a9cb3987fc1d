package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.modules.impl.combat.Criticals;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1297;
import net.minecraft.class_2824;

import org.jetbrains.annotations.NotNull;

public class NoFriendAttack extends Module {

    public NoFriendAttack() {
        super(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                Category.COMBAT);
    }

    @EventHandler
    public void onPacketSend(@NotNull PacketEvent.Send event) {
        if (event.getPacket() instanceof class_2824 packet) {
            class_1297 targetEntity = Criticals.getInteractedEntity(packet);

            if (targetEntity == null)
                return;

            if (CLion.friendManager.isFriend(targetEntity.method_5477().getString()))
                event.cancel();
        }
    }

    private static String xorDecodeOne(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x5eb8 ^ 0xfffffb2c ^ 0x693a ^ 0xffffccae;
        int key = 0x6ced ^ 0xffffc4fe ^ 0x22a9 ^ 0xffff8f04;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeTwo(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x7761 ^ 0xffffa14c ^ 0x1bfc ^ 0xffffcdd1;
        int key = 0x447e ^ 0xffff9511 ^ 0x5e74 ^ 0xffff8d0f;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeThree(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x2621 ^ 0xffff9f63 ^ 0x3939 ^ 0xffff807b;
        int key = 0x3659 ^ 0xffffb658 ^ 0x1b54 ^ 0xffff9d95;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFour(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0xef3 ^ 0xffffd1b2 ^ 0xfe6 ^ 0xffffd0a7;
        int key = 0x491a ^ 0xfffff776 ^ 0x49c4 ^ 0xfffff5b9;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }

    private static String xorDecodeFive(String s) {
        StringBuilder result = new StringBuilder();
        int o = 0x7ae6 ^ 0xffffa2b3 ^ 0x2275 ^ 0xfffffa20;
        int key = 0x5110 ^ 0xffff832a ^ 0x52af ^ 0xffff81d9;
        for (int i = o; i < s.length(); i++) {
            result.append((char) (s.charAt(i) ^ key));
        }
        return result.toString();
    }
}
