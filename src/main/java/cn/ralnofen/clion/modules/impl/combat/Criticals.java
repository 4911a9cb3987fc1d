package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.events.impl.PacketEvent.Send;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import io.netty.buffer.Unpooled;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_2246;
import net.minecraft.class_2540;
import net.minecraft.class_2824;
import net.minecraft.class_2828.class_2829;

import org.jetbrains.annotations.NotNull;

public class Criticals extends Module {

    public Setting<Mode> mode = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
            , Mode.THREE_PACKETS);
    public static boolean skipNextCritical;
    
    public Criticals() {
        super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.COMBAT);
    }
    

    @EventHandler
    public void onPacketSend(Send event) {
        if (
                !(event.getPacket() instanceof class_2824) ||
                        getInteractType(((class_2824) event.getPacket())) != InteractType.ATTACK ||
                        getInteractedEntity(((class_2824) event.getPacket())) instanceof class_1511
        ) return;
        if(skipNextCritical) return;
        performCriticalHit();
    }

    public void performCriticalHit() {
        if ((mc.field_1724.method_24828() || mc.field_1724.method_31549().field_7479) &&
        !mc.field_1724.method_5771() && !mc.field_1724.method_5869()) {
            if (mode.getValue() == Mode.FOUR_PACKETS &&
            mc.field_1687.method_8320(mc.field_1724.method_24515()).method_26204() != class_2246.field_10343) {
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0XA45F32AAC037D580L ^ 0X9BEF3438084AA862L), mc.field_1724.method_23321(), ((0X33E5 ^ 0XFFFFC227 ^ 0X481A ^ 0XFFFFB9D8) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0X7869D1FF20F418BCL ^ 0X47DB4411C889658FL), mc.field_1724.method_23321(), ((0X46A0 ^ 0XFFFF86EE ^ 0X6B44 ^ 0XFFFFAB0A) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(), ((0X2460 ^ 0XFFFF82A3 ^ 0X52C0 ^ 0XFFFFF403) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(), ((0X7349 ^ 0XFFFFCCED ^ 0X2F22 ^ 0XFFFF9086) != 0)));
            } else if (mode.getValue() == Mode.TWO_PACKETS) {
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0X1346D2A82E2175ABL ^ 0X2CF6D2A82E2175ABL), mc.field_1724.method_23321(), ((0X4874 ^ 0XFFFF9D21 ^ 0X30D ^ 0XFFFFD658) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(), ((0X66F6 ^ 0XFFFF878C ^ 0X23FA ^ 0XFFFFC280) != 0)));
            } else if (mode.getValue() == Mode.THREE_PACKETS) {
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0XE6F9F4D1BD994BB1L ^ 0XD81FC57A32E6DBD9L), mc.field_1724.method_23321(), ((0X1DFA ^ 0XFFFFAC0F ^ 0X3863 ^ 0XFFFF8996) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0X5C9ADFD53FAE2122L ^ 0X6279E70F77CE24D1L), mc.field_1724.method_23321(), ((0X6DD8 ^ 0XFFFF96AD ^ 0X6BDD ^ 0XFFFF90A8) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0X8CEE6C4F53C5C321L ^ 0XB295BB3489DDAFCBL), mc.field_1724.method_23321(), ((0X2717 ^ 0XFFFFA0F7 ^ 0X10DB ^ 0XFFFF973B) != 0)));
            } else if (mode.getValue() == Mode.TWO_HOPS) {
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318() + Double.longBitsToDouble(0XEE661DA02C759E9FL ^ 0XD0F42366C959A1BCL), mc.field_1724.method_23321(), ((0X473 ^ 0XFFFFDB76 ^ 0X4C26 ^ 0XFFFF9323) != 0)));
                mc.field_1724.field_3944.method_2883(new class_2829(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(), ((0X1573 ^ 0XFFFFF116 ^ 0X37C9 ^ 0XFFFFD3AC) != 0)));
            }
        }
    }

    // Serializes the packet and reads the target entity id back from it
    public static class_1297 getInteractedEntity(@NotNull class_2824 packet) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packet.method_11052(packetByteBuf);
        return mc.field_1687.method_8469(packetByteBuf.method_10816());
    }

    // Serializes the packet, skips the entity id and reads the interaction type
    public static InteractType getInteractType(@NotNull class_2824 packet) {
        class_2540 packetByteBuf = new class_2540(Unpooled.buffer());
        packet.method_11052(packetByteBuf);
        packetByteBuf.method_10816();
        return packetByteBuf.method_10818(InteractType.class);
    }
    
    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X6DBA ^ 0XFFFFE7FD ^ 0X5ED6 ^ 0XFFFFD491; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X1346 ^ 0XFFFFC362 ^ 0X2311 ^ 0XFFFFF698)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X58C1 ^ 0XFFFFFE23 ^ 0X5C6A ^ 0XFFFFFA88; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X39BB ^ 0XFFFFAB77 ^ 0X693 ^ 0XFFFF92BB)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X1D6E ^ 0XFFFFDA4E ^ 0X6D10 ^ 0XFFFFAA30; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X1576 ^ 0XFFFF92FF ^ 0XD45 ^ 0XFFFF8DDD)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X7EA2 ^ 0XFFFFBB0C ^ 0X3B12 ^ 0XFFFFFEBC; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X8692 ^ 0XFFFFCB19 ^ 0X8B91 ^ 0XFFFFC294)));
        }
        return decoded.toString();
    }
    
    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0X72D ^ 0XFFFFB808 ^ 0X4618 ^ 0XFFFFF93D; i < encoded.length(); i++) {
            decoded.append((char) (encoded.charAt(i) ^ (0X500A ^ 0XFFFFF761 ^ 0X4A40 ^ 0XFFFFEF0B)));
        }
        return decoded.toString();
    }

	public enum Mode {
        FOUR_PACKETS,
        TWO_PACKETS,
        THREE_PACKETS,
        TWO_HOPS,
    }

    public enum InteractType {
        INTERACT,
        ATTACK,
        INTERACT_AT,
    }
}
