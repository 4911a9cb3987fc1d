/*
 * Reads and replaces an item entity's motion, held as a class_243.
 */
package cn.ralnofen.clion.utility.interfaces;

import net.minecraft.class_243;

public interface IItemEntity {

    class_243 getMotion();

    void setMotion(class_243 motion);
}
