package cn.ralnofen.clion.injection.accessors;

import java.util.Map;

import net.minecraft.class_284;
import net.minecraft.class_5944;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_5944.class)
public interface ShaderProgramAccessor {

    // ShaderProgram.loadedUniforms: the program's uniforms by name
    @Accessor("field_29492")
    Map<String, class_284> getUniformsHook();
}
