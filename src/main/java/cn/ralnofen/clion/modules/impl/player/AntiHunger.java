package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.injection.accessors.IPlayerMoveC2SPacket;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2828;
import net.minecraft.class_2848;

/**
 * 防饥饿模块，拦截冲刺指令包并将触地标志置为假。
 */
public class AntiHunger extends Module
{
    private static String legacyVersionTag = "";

    /**
     * 创建防饥饿模块实例。
     */
    public AntiHunger()
    {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))
        )),
          Category.PLAYER);
    }

    /**
     * 出站包拦截：截获移动包并将触地标志置为假，取消冲刺指令包并停止本地冲刺。
     *
     * @param event 出站包事件
     */
    @EventHandler
    public void onPacketSend(final PacketEvent.Send event) {
        if (event.getPacket() instanceof class_2828) {
            ((IPlayerMoveC2SPacket) event.getPacket()).setOnGround(((0xb2f ^ 0xffff8e66) ^ (0x104f ^ 0xffff9506)) != 0);
        }

        if (event.getPacket() instanceof class_2848 &&
            ((class_2848) event.getPacket()).method_12365() == class_2848.class_2849.field_12981) {
            event.cancel();
            mc.field_1724.method_5728(((0x5dbc ^ 0xfffff1cf) ^ (0xa05 ^ 0xffffa676)) != 0);
        }
    }

    private static String xorDecodeA(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x1409 ^ 0xfffffbb5) ^ (0x7249 ^ 0xffff9df5); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0xfb1 ^ 0xffffd4f5) ^ (0x15cb ^ 0xffffcb60))));
        }

        return builder.toString();
    }

    private static String xorDecodeB(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x4821 ^ 0xffffe3af) ^ (0x51a ^ 0xffffae94); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x7e3e ^ 0xffffd422) ^ (0x36e4 ^ 0xffff9ff3))));
        }

        return builder.toString();
    }

    private static String xorDecodeC(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x5fcf ^ 0xffffe963) ^ (0x421b ^ 0xfffff4b7); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x6377 ^ 0xffff9adf) ^ (0x4660 ^ 0xffffbcfc))));
        }

        return builder.toString();
    }

    private static String xorDecodeD(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x2b44 ^ 0xffffa646) ^ (0x3b86 ^ 0xffffb684); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x2070 ^ 0xffffd34f) ^ (0x4d86 ^ 0xffffbdea))));
        }

        return builder.toString();
    }

    private static String xorDecodeE(String encoded) {
        StringBuilder builder = new StringBuilder();

        for (int index = (0x3426 ^ 0xffff8388) ^ (0x5f62 ^ 0xffffe8cc); index < encoded.length(); index++) {
            builder.append((char) (encoded.charAt(index) ^ ((0x7f89 ^ 0xffff3a11) ^ (0xfed6 ^ 0xffffbc5e))));
        }

        return builder.toString();
    }
}
