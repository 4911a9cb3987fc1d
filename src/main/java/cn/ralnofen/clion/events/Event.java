package cn.ralnofen.clion.events;

/**
 * Base type for events. Each instance has its own cancelled flag, so cancelling one event never
 * affects another.
 */
public abstract class Event {

    private boolean cancelled = (0x4D3D ^ 0xFFFFD8E0 ^ 0x1D0F ^ 0xFFFF88D2) != 0;
    private static String copyrightNotice = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Always stores the same constant, so calling this again never toggles the flag.
     */
    public void cancel() {
        cancelled = (0x7FD9 ^ 0xFFFFAAF9 ^ 0xCA7 ^ 0xFFFFD986) != 0;
    }

}
