package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

/**
 * Holds no per-instance data; only the inherited cancelled flag matters.
 */
public class EventPostTick extends Event {
    private static String copyrightNotice3 = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";
}
