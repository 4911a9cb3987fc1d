/*
 * Wraps a multi-pass post-processing effect and animates it over time. A caller builds it through
 * the factory, whose callback can set uniforms before any frame is drawn. Each setter walks every
 * pass, looks up a uniform by a name that the XOR decoder chain produces, skips passes where the
 * lookup returns null, and writes the value. The render method resizes the effect when the window
 * changes, runs it with blending and depth testing off, restores that state, and then advances the
 * shared time counter.
 */
package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.utility.interfaces.IShaderEffect;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class GradientProgram {
   /**
    * Stays null when the constructor's construction throws, because the exception is only printed
    * and the callback still runs afterwards.
    */
   class_279 shader = null;
   /**
    * The last size passed to the effect's resize call; both start at 0, so the first
    * updateProjection with a non-zero window always resizes.
    */
   int lastWidth;
   int lastHeight;
   /**
    * Animation clock that beginFrame writes to a uniform and each render call advances.
    */
   public float time = Float.intBitsToFloat(0xffd6 ^ 0x7a164 ^ 0xe82b ^ 0xf963f2d3 ^ (0xb9 ^ 0x7b6b5 ^ 0x1c08 ^ 0xf963ee4e));
   private static int versionMarker;

   /**
    * The client's objects are passed in together with the location; the callback receives this
    * instance even if construction failed.
    */
   private GradientProgram(class_2960 location, Consumer<GradientProgram> callback) {
      try {
         this.shader = new class_279(Module.mc.method_1531(), Module.mc.method_1478(), Module.mc.method_1522(), location);
      } catch (Exception e) {
         e.printStackTrace();
      }

      callback.accept(this);
   }

   /**
    * Decodes the location's two string parts and hands the consumer to the constructor, so
    * per-instance uniform setup happens before the instance is returned.
    */
   public static GradientProgram create(Consumer<GradientProgram> consumer) {
      return new GradientProgram(
         new class_2960(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))), consumer
      );
   }

   /**
    * Compares the window's current size with the cached one and resizes only on change. For
    * example, going from 1920x1080 to 2560x1440 calls method_1259 once, and later calls at
    * 2560x1440 do nothing.
    */
   void updateProjection() {
      int currentWidth = Module.mc.method_22683().method_4489();
      int currentHeight = Module.mc.method_22683().method_4506();
      if (this.lastWidth != currentWidth || this.lastHeight != currentHeight) {
         this.shader.method_1259(currentWidth, currentHeight);
         this.lastWidth = currentWidth;
         this.lastHeight = currentHeight;
      }
   }

   /**
    * Writes the int to every pass exposing the decoded uniform name; a pass without it is filtered
    * out, so zero matches is silently a no-op.
    */
   public void setFadeStart(int width) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))))
         .filter(Objects::nonNull)
         .forEach(up -> up.method_35649(width));
   }

   public void setFadeEnd(int height) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_35649(height));
   }

   /**
    * Dividing the int by a float constant yields a float, so small widths keep their fraction
    * instead of truncating.
    */
   public void setOutlineWidth(int width) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(width / Float.intBitsToFloat(0x274d ^ 0x78069 ^ 0x65ec ^ 0xb16bd7c6 ^ (0x2328 ^ 0x1a93f ^ 0x48d1 ^ 0xf212d7c8))));
   }

   public void setGlowRadius(int radius) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_35649(radius));
   }

   /**
    * Pushes the current clock value; because render advances the clock afterwards, calling this
    * before render uploads the pre-increment value.
    */
   public void beginFrame() {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))))
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(this.time));
   }

   /**
    * Sets both components of a two-float uniform in one call per matching pass.
    */
   public void setSize(float x, float y) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(
            pass -> pass.method_1295()
               .method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1255(x, y));
   }

   /**
    * When useFloat is true a fixed constant is written and opacity is ignored; otherwise opacity
    * is divided by a float constant, giving a float result.
    */
   public void configure(int opacity, boolean useFloat) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(useFloat ? Float.intBitsToFloat(
               0x1e131 ^ 0x7f17 ^ 0x1c952 ^ 0xe0a490d7 ^ (0x1cde7 ^ 0x153cd ^ 0x129f ^ 0x5f244b16)
            ) : opacity / Float.intBitsToFloat(0x7d174 ^ 0x755eb ^ 0x16d3 ^ 0x9a1359fe ^ (0x346f ^ 0x49d8 ^ 0x15aa ^ 0xd96ca3af)))
         );
   }

   /**
    * Same float-division conversion as setOutlineWidth, but with its own divisor and uniform name.
    */
   public void setGlowDistance(int distance) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(pass -> pass.method_1295().method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(distance / Float.intBitsToFloat(0x8a95 ^ 0x9210 ^ 0x5eea ^ 0xdccb0d3c ^ (0xf825 ^ 0x8123 ^ 0x2645 ^ 0x9fb41410))));
   }

   /**
    * Passes the float through unchanged, with no clamping or scaling.
    */
   public void setGlowSpread(float value) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(
            pass -> pass.method_1295()
               .method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(value));
   }

   public void setGlowStrength(float opacity) {
      List<class_283> passes = ((IShaderEffect)this.shader).getPasses();
      passes.stream()
         .map(
            pass -> pass.method_1295()
               .method_1271(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))))
         )
         .filter(Objects::nonNull)
         .forEach(up -> up.method_1251(opacity));
   }

   /**
    * updateProjection runs first so the passes see the current window size before they execute.
    */
   public void render(float partialTicks) {
      this.updateProjection();
      RenderSystem.disableBlend();
      RenderSystem.disableDepthTest();
      RenderSystem.resetTextureMatrix();
      this.shader.method_1258(partialTicks);
      // Calls method_1235(true) on the framebuffer returned by method_1522, the same object the
      // constructor received.
      class_310.method_1551().method_1522().method_1235(true);
      RenderSystem.disableBlend();
      // 770 and 771 are the OpenGL enums GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, the standard
      // alpha-blend pair.
      RenderSystem.blendFunc(770, 771);
      RenderSystem.enableDepthTest();
      // The step is per render call, not per tick, so animation speed follows frame rate; after
      // ten renders the clock has grown by about 1.0.
      this.advanceTime(0.1);
   }

   public class_279 getShader() {
      return this.shader;
   }

   /**
    * The sum is computed in double and cast back to float, so once the clock is large, small steps
    * can be partly lost to float precision.
    */
   public void advanceTime(double amount) {
      this.time = (float)(this.time + amount);
   }

   // Each decoder XORs every character with its own fixed key.
   private static String xorDecodeOne(String str) {
      StringBuilder ret = new StringBuilder();

      for (int i = 0x286b ^ 0xffffe404 ^ 0xffb ^ 0xffffc394; i < str.length(); i++) {
         ret.append((char)(str.charAt(i) ^ (0xafc ^ 0xffffa763 ^ 0x1a17 ^ 0xffffb1d5)));
      }

      return ret.toString();
   }

   private static String xorDecodeTwo(String str) {
      StringBuilder ret = new StringBuilder();

      for (int i = 0x74d5 ^ 0xffffc0ef ^ 0x57a5 ^ 0xffffe39f; i < str.length(); i++) {
         ret.append((char)(str.charAt(i) ^ (0x4001 ^ 0xffffdd4e ^ 0x2748 ^ 0xffffbd61)));
      }

      return ret.toString();
   }

   private static String xorDecodeThree(String str) {
      StringBuilder ret = new StringBuilder();

      for (int i = 0xa80 ^ 0xffff9f44 ^ 0x4bcc ^ 0xffffde08; i < str.length(); i++) {
         ret.append((char)(str.charAt(i) ^ (0xd82 ^ 0xffffddf4 ^ 0x26b8 ^ 0xfffff7e5)));
      }

      return ret.toString();
   }

   private static String xorDecodeFour(String str) {
      StringBuilder ret = new StringBuilder();

      for (int i = 0x1634 ^ 0xffffda26 ^ 0x5cac ^ 0xffff90be; i < str.length(); i++) {
         ret.append((char)(str.charAt(i) ^ (0x7658 ^ 0xffffc584 ^ 0x12e4 ^ 0xffffa32c)));
      }

      return ret.toString();
   }

   /**
    * The decoders are applied innermost first, Five through One. Since each is a per-character XOR
    * with a fixed key, the chain equals a single XOR with the combined key, and the char cast
    * keeps the low 16 bits.
    */
   private static String xorDecodeFive(String str) {
      StringBuilder ret = new StringBuilder();

      for (int i = 0x7fe ^ 0xffffe23a ^ 0x6a22 ^ 0xffff8fe6; i < str.length(); i++) {
         ret.append((char)(str.charAt(i) ^ (0x7f5f ^ 0xffffd32f ^ 0x4068 ^ 0xffffec59)));
      }

      return ret.toString();
   }
}
