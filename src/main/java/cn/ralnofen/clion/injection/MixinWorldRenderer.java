/*
 * Mixin hooks in the world renderer (class_761) that apply the Fullbright and Shaders modules. A
 * lightmap hook swaps the sky light value that the game computes. A render hook takes over the
 * first post-effect processor call of a frame. Both hooks read module state from the static fields
 * of ModuleManager, and the render hook draws with the programs held statically by ShaderManager.
 * When Shaders is inactive or no world is loaded, the game's own call runs unchanged.
 */
package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.render.Fullbright;
import cn.ralnofen.clion.modules.impl.render.Shaders;
import cn.ralnofen.clion.utility.render.shaders.ShaderManager;

import net.minecraft.class_279;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_765;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin merges these members into class_761 when that class loads, so the hooks run as part of its
 * code.
 */
@Mixin(class_761.class)
public abstract class MixinWorldRenderer {

    /**
     * Shadow binds this declaration to the target's own method with the same name and signature,
     * so mixin code can call it without reimplementing it.
     */
    @Shadow
    public abstract void method_22710(class_4587 matrices, float tickDelta, long limitTime,
            boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer,
            class_765 lightmapTextureManager, Matrix4f positionMatrix);
    
    /**
     * Modifies sky light for fullbright effect.
     */
    @ModifyVariable(method = "getLightmapCoordinates(Lnet/minecraft/world/BlockRenderView;Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/BlockPos;)I", at = @At("STORE"), ordinal = 0)
    private static int getLightmapCoordinatesModifySkyLight(int skyLight) {
        // STORE with ordinal 0 intercepts the first int local written in getLightmapCoordinates;
        // whatever this method returns is the value that actually gets stored.
        if (ModuleManager.fullbright.isActive()) {
            return Fullbright.brightness.getValue();
        }
        // While Fullbright is off, the computed value passes through untouched, so lighting
        // matches the game's normal result.
        return skyLight;
    }

    /**
     * Replaces default shader rendering with custom shader effects.
     * Shaders' NORMAL mode drives the outline program, OUTLINE the smoke program and GLOW the gradient program.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gl/PostEffectProcessor;render(F)V", ordinal = 0))
    void replaceShaderHook(class_279 instance, float tickDelta) {
        // The redirect replaces only the first matching PostEffectProcessor.render(F) call inside
        // render; later calls of the same kind are left alone.
        Shaders shaders = ModuleManager.shaders;
        if (!shaders.isActive() || Module.mc.field_1687 == null) {
            // Calling the intercepted instance keeps the game's own post effect whenever the
            // custom path does not apply, including when field_1687 is null.
            instance.method_1258(tickDelta);
            return;
        }
        
        // With a program missing this return skips the vanilla effect as well as the custom ones for this frame.
        if (ShaderManager.isAnyProgramMissing()) return;
        
        // Only one program runs per frame, and each is configured first with the player color's
        // alpha and the outline flag. A mode value outside these three branches draws nothing, and
        // the vanilla effect is skipped too.
        if (shaders.mode.getValue() == Shaders.Mode.NORMAL) {
            ShaderManager.outlineProgram.configure(shaders.playerColor.getValue().getAlpha(), shaders.outlineEnabled.getValue());
            ShaderManager.outlineProgram.setFadeStart(shaders.fadeStart.getValue());
            ShaderManager.outlineProgram.setFadeEnd(shaders.fadeEnd.getValue());
            ShaderManager.outlineProgram.setAnimalColor(shaders.animalColor.getValue().getRgb());
            ShaderManager.outlineProgram.setPlayerColor(shaders.playerColor.getValue().getRgb());
            ShaderManager.outlineProgram.render(tickDelta);
        } else
        if (shaders.mode.getValue() == Shaders.Mode.OUTLINE) {
            ShaderManager.smokeProgram.configure(shaders.playerColor.getValue().getAlpha(), shaders.outlineEnabled.getValue());
            ShaderManager.smokeProgram.setOutlineWidth(shaders.outlineWidth.getValue());
            ShaderManager.smokeProgram.setFadeStart(shaders.fadeStart.getValue());
            ShaderManager.smokeProgram.setFadeEnd(shaders.fadeEnd.getValue());
            ShaderManager.smokeProgram.setPlayerColor(shaders.playerColor.getValue().getRgb());
            ShaderManager.smokeProgram.setFriendColor(shaders.friendColor.getValue().getRgb());
            ShaderManager.smokeProgram.setMonsterColor(shaders.monsterColor.getValue().getRgb());
            ShaderManager.smokeProgram.setAnimalColor(shaders.animalColor.getValue().getRgb());
            ShaderManager.smokeProgram.setItemColor(shaders.itemColor.getValue().getRgb());
            ShaderManager.smokeProgram.setOtherColor(shaders.otherColor.getValue().getRgb());
            ShaderManager.smokeProgram.setGlowRadius(shaders.glowRadius.getValue());
            // The size comes from two values on mc.method_22683() and is set again each frame
            // before beginFrame, so the program always gets the current values.
            ShaderManager.smokeProgram.setSize(Module.mc.method_22683().method_4486(), Module.mc.method_22683().method_4502());
            // beginFrame is called after all setters and just before render, the order both the
            // smoke and gradient branches follow.
            ShaderManager.smokeProgram.beginFrame();
            ShaderManager.smokeProgram.render(tickDelta);
        } else 
        if (shaders.mode.getValue() == Shaders.Mode.GLOW) {
            ShaderManager.gradientProgram.configure(shaders.playerColor.getValue().getAlpha(), shaders.outlineEnabled.getValue());
            ShaderManager.gradientProgram.setOutlineWidth(shaders.outlineWidth.getValue());
            ShaderManager.gradientProgram.setGlowDistance(shaders.glowDistance.getValue());
            ShaderManager.gradientProgram.setFadeStart(shaders.fadeStart.getValue());
            ShaderManager.gradientProgram.setFadeEnd(shaders.fadeEnd.getValue());
            ShaderManager.gradientProgram.setGlowRadius(shaders.glowRadius.getValue());
            // Spread and strength are converted with floatValue before being passed on, while the
            // other settings are passed as they are read.
            ShaderManager.gradientProgram.setGlowSpread(shaders.glowSpread.getValue().floatValue());
            ShaderManager.gradientProgram.setGlowStrength(shaders.glowStrength.getValue().floatValue());
            ShaderManager.gradientProgram.setSize(Module.mc.method_22683().method_4486(), Module.mc.method_22683().method_4502());
            ShaderManager.gradientProgram.beginFrame();
            ShaderManager.gradientProgram.render(tickDelta);
        }
    }
}
