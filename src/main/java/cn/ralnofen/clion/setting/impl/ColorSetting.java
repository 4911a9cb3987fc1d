/*
 * Holds one packed ARGB colour that can optionally be animated as a rainbow whose hue follows the
 * wall clock. The mutable fields rgb, rainbow and phase are shared by every accessor. With rainbow
 * off, each getter reads bits of rgb directly. With it on, the hue is replaced by a time-based
 * value while saturation and brightness from rgb are kept. getCurrentRgb is the central path used
 * by withAlpha, toColor and getColor, while getRainbowRgb and the getAnimated channel getters
 * repeat the same calculation.
 */
package cn.ralnofen.clion.setting.impl;

import java.awt.Color;

public final class ColorSetting {

   /**
    * Packed as 0xAARRGGBB; when rainbow is on, this is the base whose saturation, brightness and
    * alpha are reused.
    */
   private int rgb;
   private boolean rainbow = false;
   /**
    * Milliseconds added to the clock, so each 20 ms of phase shifts the hue by one degree.
    */
   private int phase = 0;
   private static String NobleSix_is_invincible = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffExampleStudio_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";

   /**
    * Color.getRGB includes the alpha byte, so the colour's opacity is kept.
    */
   public ColorSetting(Color color) {
      this.rgb = color.getRGB();
   }

   /**
    * Stored as given, so a plain 0xRRGGBB value has alpha 0 and toColor makes it fully
    * transparent.
    */
   public ColorSetting(int rgb) {
      this.rgb = rgb;
   }

   public ColorSetting(int rgb, boolean rainbow) {
      this.rgb = rgb;
      this.rainbow = rainbow;
   }

   public ColorSetting(int rgb, boolean rainbow, int phase) {
      this.rgb = rgb;
      this.rainbow = rainbow;
      this.phase = phase;
   }

   /**
    * Built from the current, rainbow-applied colour, so the result is a fixed snapshot with
    * rainbow off and phase 0. Opacity is masked to 8 bits, so 300 becomes 44.
    */
   public ColorSetting withAlpha(int opacity) {

      int red = this.getCurrentRgb() >> 16 & 0xFF;
      int green = this.getCurrentRgb() >> 8 & 0xFF;
      int blue = this.getCurrentRgb() & 0xFF;
      return new ColorSetting(
              (opacity & 0xFF) << 24
                      | (red & 0xFF) << 16
                      | (green & 0xFF) << 8
                      | (blue & 0xFF));
   }

   /**
    * Integer.decode accepts 0x, # and leading-0 octal forms, so "#FF0000" gives 0x00FF0000 with
    * alpha 0; malformed text throws NumberFormatException.
    */
   public static int decodeColor(String color) throws NumberFormatException {
      return Integer.decode(color);
   }

   public int getCurrentRgb() {
      if (!this.rainbow) {
         return this.rgb;
      } else {
         float[] hsbValues = Color.RGBtoHSB(
                 this.rgb >> 16 & 0xFF,
                 this.rgb >> 8 & 0xFF,
                 this.rgb & 0xFF,
                 null
         );

         // Hue cycles over time; saturation, brightness and the original alpha are kept
         double ceil = Math.ceil(
                 (System.currentTimeMillis() + 300L + (long)this.phase)
                         / 20.0
         );
         // Hue advances one degree per 20 ms and completes a full cycle every 7.2 s; for example,
         // a sum of 7210 gives ceil(360.5) = 361, which becomes 1 degree.
         ceil %= 360.0;
         int color = Color.getHSBColor(
                 (float)(ceil / 360.0),
                 hsbValues[1],
                 hsbValues[2]
         ).getRGB();

         // Color.getHSBColor returns an opaque colour, so alpha is taken back from the stored rgb.
         int alpha = this.rgb >> 24 & 0xFF;
         int red = color >> 16 & 0xFF;
         int green = color >> 8 & 0xFF;
         int blue = color & 0xFF;
         return (alpha & 0xFF) << 24
                 | (red & 0xFF) << 16
                 | (green & 0xFF) << 8
                 | blue & 0xFF;
      }
   }

   public void setRgb(int value) {
      this.rgb = value;
   }

   public int getPhase() {
      return this.phase;
   }

   public void setPhase(int value) {
      this.phase = value;
   }

   /**
    * Same as getCurrentRgb, but animationOffset is added to the clock so callers can stagger hues;
    * an offset of 200 shifts the hue by 10 degrees.
    */
   public int getRainbowRgb(int animationOffset) {
      if (!this.rainbow) {
         return this.rgb;
      } else {
         float[] hsbValues = Color.RGBtoHSB(
                 this.rgb >> 16 & 0xFF,
                 this.rgb >> 8 & 0xFF,
                 this.rgb & 0xFF,
                 null
         );

         double ceil = Math.ceil(
                 (System.currentTimeMillis() + 300L + (long)animationOffset + (long)this.phase)
                         / 20.0
         );
         ceil %= 360.0;
         int color = Color.getHSBColor(
                 (float)(ceil / 360.0),
                 hsbValues[1],
                 hsbValues[2]
         ).getRGB();

         int alpha = this.rgb >> 24 & 0xFF;
         int red = color >> 16 & 0xFF;
         int green = color >> 8 & 0xFF;
         int blue = color & 0xFF;
         return (alpha & 0xFF) << 24
                 | (red & 0xFF) << 16
                 | (green & 0xFF) << 8
                 | blue & 0xFF;
      }
   }

   /**
    * Each call reads the clock separately, so red, green and blue taken from three calls can
    * belong to different hue steps near a 20 ms boundary.
    */
   public int getAnimatedRed() {
      if (this.rainbow) {
         float[] hsbValues = Color.RGBtoHSB(
                 this.rgb >> 16 & 0xFF,
                 this.rgb >> 8 & 0xFF,
                 this.rgb & 0xFF,
                 null
         );

         double ceil = Math.ceil(
                 (System.currentTimeMillis() + 300L + (long)this.phase)
                         / 20.0
         );
         ceil %= 360.0;
         int animatedColor = Color.getHSBColor(
                 (float)(ceil / 360.0),
                 hsbValues[1],
                 hsbValues[2]
         ).getRGB();
         return animatedColor >> 16 & 0xFF;
      } else {
         return this.rgb >> 16 & 0xFF;
      }
   }

   public int getAnimatedGreen() {
      if (this.rainbow) {
         float[] hsbValues = Color.RGBtoHSB(
                 this.rgb >> 16 & 0xFF,
                 this.rgb >> 8 & 0xFF,
                 this.rgb & 0xFF,
                 null
         );

         double ceil = Math.ceil(
                 (System.currentTimeMillis() + 300L + (long)this.phase)
                         / 20.0
         );
         ceil %= 360.0;
         int animatedColor = Color.getHSBColor(
                 (float)(ceil / 360.0),
                 hsbValues[1],
                 hsbValues[2]
         ).getRGB();
         return animatedColor >> 8 & 0xFF;
      } else {
         return this.rgb >> 8 & 0xFF;
      }
   }

   public int getAnimatedBlue() {
      if (this.rainbow) {
         float[] hsbValues = Color.RGBtoHSB(
                 this.rgb >> 16 & 0xFF,
                 this.rgb >> 8 & 0xFF,
                 this.rgb & 0xFF,
                 null
         );

         double ceilValue = Math.ceil(
                 (System.currentTimeMillis() + 300L + (long)this.phase)
                         / 20.0
         );
         ceilValue %= 360.0;
         int animatedColor = Color.getHSBColor(
                 (float)(ceilValue / 360.0),
                 hsbValues[1],
                 hsbValues[2]
         ).getRGB();
         return animatedColor & 255;
      } else {
         return this.rgb & 0xFF;
      }
   }

   /**
    * Read from the stored rgb; the rainbow never changes alpha, so this matches the drawn colour.
    */
   public int getAlpha() {
      return this.rgb >> 24 & 0xFF;
   }

   /**
    * Splits the current ARGB value so the Color carries the same alpha, including 0 for colours
    * stored without one.
    */
   public Color toColor() {
      int packedRgb = this.getCurrentRgb();
      int alpha = packedRgb >> 24 & 0xFF;
      int red = packedRgb >> 16 & 0xFF;
      int green = packedRgb >> 8 & 0xFF;
      int blue = packedRgb & 0xFF;
      return new Color(red, green, blue, alpha);
   }

   /**
    * Returns the stored base value, not the rainbow colour that getColor returns.
    */
   public int getRgb() {
      return this.rgb;
   }

   /** The colour as drawn now (rainbow applied), packed ARGB. */
   public int getColor() {
      return this.getCurrentRgb();
   }

   /** The colour as drawn now (rainbow applied). */
   public Color getColorObject() {
      return this.toColor();
   }

   public boolean isRainbow() {
      return this.rainbow;
   }

   public void setRainbow(boolean value) {
      this.rainbow = value;
   }

   public void toggleRainbow() {
      // Flips the flag; the hue resumes from the clock, so the animation does not restart from the
      // base hue.
      this.rainbow = !this.rainbow ? true : false;
   }
}
