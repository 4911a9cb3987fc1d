package cn.ralnofen.clion.events.impl;

import net.minecraft.class_2596;

/**
 * Only its class distinguishes this from the other PacketEvent subclasses.
 */
public class PacketEvent$Send extends PacketEvent {
    private static int marker;

        public PacketEvent$Send(class_2596<?> packet) {
            super(packet);
    }

}
