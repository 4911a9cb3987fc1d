/*
 * Lets callers update or clear another client player's interpolation state.
 */
package cn.ralnofen.clion.utility.interfaces;

public interface IOtherClientPlayerEntity {

    void updateInterpolation();

    void clearInterpolation();
}
