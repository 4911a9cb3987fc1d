/*
 * Exposes an entity's trail list and its recorded position history as class_243 values.
 */
package cn.ralnofen.clion.utility.interfaces;

import cn.ralnofen.clion.modules.impl.render.Trails;

import java.util.List;

import net.minecraft.class_243;

public interface IEntity {

    List<Trails.Trail> getTrails();

    List<class_243> getPositionHistory();
}
