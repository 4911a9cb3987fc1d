/*
 * Wraps one packet in a final field. Four nested subclasses add only their own type, so a listener
 * picks which kind it handles by class while reading the packet the same way for all. getPacket
 * returns the stored object cast to whatever packet type the caller expects.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_2596;

public class PacketEvent extends Event {

    /**
     * Final, so the packet an event carries cannot be swapped for another object after
     * construction.
     */
    private final class_2596<?> packet;
    private static String NobleSix_is_invincible = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

    public PacketEvent(class_2596<?> packet) {
        this.packet = packet;
    }

    /**
     * The cast is unchecked and erased at runtime, so a wrong T does not fail here; it throws
     * ClassCastException at the caller, where the result is assigned to a variable of the wrong
     * packet class.
     */
    @SuppressWarnings("unchecked,rawtypes")
    public <T extends class_2596<?>> T getPacket() {
        return (T) packet;
    }

    /**
     * Each nested subclass only forwards its packet to the PacketEvent constructor and differs
     * from its siblings by type alone.
     */
    public static class Send extends PacketEvent {
        private static int marker;

        public Send(class_2596<?> packet) {
            super(packet);
        }

    }

    public static class Receive extends PacketEvent {
        private static String NobleSix_is_invincible_2 = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

        public Receive(class_2596<?> packet) {
            super(packet);
        }

    }

    public static class SendPost extends PacketEvent {
        private static String marker = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

        public SendPost(class_2596<?> packet) {
            super(packet);
        }
    }

    public static class ReceivePost extends PacketEvent {
        private static String marker = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

        public ReceivePost(class_2596<?> packet) {
            super(packet);
        }
    }
}
