/*
 * Registers named class_276 framebuffers on a shader effect and exposes its class_283 pass list.
 */
package cn.ralnofen.clion.utility.interfaces;

import java.util.List;

import net.minecraft.class_276;
import net.minecraft.class_283;

public interface IShaderEffect {

    void addFramebuffer(String name, class_276 framebuffer);

    List<class_283> getPasses();
}
