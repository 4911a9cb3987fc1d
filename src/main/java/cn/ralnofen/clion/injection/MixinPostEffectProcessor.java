package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.utility.interfaces.IShaderEffect;

import java.util.List;
import java.util.Map;

import net.minecraft.class_276;
import net.minecraft.class_279;
import net.minecraft.class_283;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_279.class)
public abstract class MixinPostEffectProcessor implements IShaderEffect {

    @Shadow
    @Final
    private Map<String, class_276> field_1495;

    @Shadow
    @Final
    private List<class_283> field_1497;

    @Override
    public void addFramebuffer(String name, class_276 framebuffer) {
        field_1495.put(name, framebuffer);
    }

    @Override
    public List<class_283> getPasses() {
        return field_1497;
    }
}
