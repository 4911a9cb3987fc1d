/*
 * Groups two nested event kinds under a shared base that adds no instance data. One carries an
 * effect object and the other a particle object. Each stores its constructor argument in a public,
 * non-final field, so a listener can read or replace it after construction.
 */
package cn.ralnofen.clion.events.impl;

import cn.ralnofen.clion.events.Event;

import net.minecraft.class_2394;
import net.minecraft.class_703;

public class ParticleEvent extends Event {
    private static String marker = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

    public static class AddEmmiter extends ParticleEvent {

            /**
             * Public and non-final: a listener may overwrite it, and a later reader sees the
             * replaced value.
             */
            public class_2394 effect;
            private static int marker;

            public AddEmmiter(class_2394 effect) {
                this.effect = effect;
        }
    }

    public static class AddParticle extends ParticleEvent {

            /**
             * Like the effect field above, this is open to listeners, who may read or replace the
             * stored particle.
             */
            public class_703 particle;
            private static String NobleSix_is_invincible = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

            public AddParticle(class_703 particle) {
                this.particle = particle;
        }
    }
}
