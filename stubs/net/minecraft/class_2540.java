// Stand-in for Minecraft's PacketByteBuf (intermediary name): a netty buffer with var-ints, enums and booleans.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    /** writeVarInt */
    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    /** readVarInt */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        // Past five bytes this stub returns what it has read, while Minecraft's readVarInt throws
        // on an over-long var-int.
        do {
            b = buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0 && shift < 35);
        return value;
    }

    /** writeEnumConstant */
    public class_2540 method_10817(Enum<?> value) {
        return method_10804(value.ordinal());
    }

    /** readEnumConstant */
    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[method_10816()];
    }

    /** writeBoolean */
    public class_2540 method_52964(boolean value) {
        buf.writeBoolean(value);
        return this;
    }
}
