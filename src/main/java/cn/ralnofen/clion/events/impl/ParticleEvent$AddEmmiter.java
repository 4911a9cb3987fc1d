package cn.ralnofen.clion.events.impl;

import net.minecraft.class_2394;

public class ParticleEvent$AddEmmiter extends ParticleEvent {

        /**
         * Public and mutable, so any listener can swap the effect.
         */
        public class_2394 effect;
        private static int marker;

        public ParticleEvent$AddEmmiter(class_2394 effect) {
            this.effect = effect;
    }
}
