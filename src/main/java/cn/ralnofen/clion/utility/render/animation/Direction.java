package cn.ralnofen.clion.utility.render.animation;

/** Which way an {@link Animation} runs: towards its end value or back towards zero. */
public enum Direction {
    FORWARDS,
    BACKWARDS
}
