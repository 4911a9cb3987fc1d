/*
 * Exposes an entity's x, y and z coordinates from the previous tick.
 */
package cn.ralnofen.clion.utility.interfaces;

public interface IEntityLiving {

    double getLastTickX();

    double getLastTickY();

    double getLastTickZ();
}
