package cn.ralnofen.clion.manager.impl;

/** Subscribed on the event bus at start; it listens to nothing yet and holds no state. */
public class PlayerManager {
}
