package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class ReverseStep extends Module {
   public Setting<Float> speed = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Float.valueOf(3.0F), Float.valueOf(1.0F), Float.valueOf(10.0F));
   public Setting<Boolean> safeEdge = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Boolean.valueOf(false));
   public Setting<Boolean> pauseWhenBusy = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Boolean.valueOf(false));
   private boolean stepping = true;
   private boolean wasOnGround = false;
   private final Setting<ReverseStep.Mode> mode = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), ReverseStep.Mode.NORMAL);

   public ReverseStep() {
      super(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Category.MOVEMENT);
   }

   @EventHandler
   public void onSync(EventSync e) {
      if (!CLion.moduleManager.getModule(PacketFly.class).isActive()) {
         if (this.pauseWhenBusy.getValue() && mc.field_1690.field_1832.method_1434()) {
            return;
         }

         // blocks two, three and four below the player
         class_2680 twoBelow = mc.field_1687.method_8320(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(2));
         class_2680 threeBelow = mc.field_1687.method_8320(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(3));
         class_2680 fourBelow = mc.field_1687.method_8320(class_2338.method_49638(mc.field_1724.method_19538()).method_10087(4));
         if (twoBelow.method_26204() != class_2246.field_9987 && twoBelow.method_26204() != class_2246.field_10540 && !this.safeEdge.getValue()
            || mc.field_1724.method_5771()
            || mc.field_1724.method_5869()
            || mc.field_1687.method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                  .method_26204()
               == class_2246.field_10343
            || mc.field_1724.method_6128()
            || mc.field_1724.method_31549().field_7479) {
            if (threeBelow.method_26204() != class_2246.field_9987 && threeBelow.method_26204() != class_2246.field_10540 && !this.safeEdge.getValue()
               || mc.field_1724.method_5771()
               || mc.field_1724.method_5869()
               || mc.field_1687.method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                     .method_26204()
                  == class_2246.field_10343
               || mc.field_1724.method_6128()
               || mc.field_1724.method_31549().field_7479) {
               if ((fourBelow.method_26204() == class_2246.field_9987 || fourBelow.method_26204() == class_2246.field_10540 || this.safeEdge.getValue())
                  && !mc.field_1724.method_5771()
                  && !mc.field_1724.method_5869()
                  && mc.field_1687.method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                        .method_26204()
                     != class_2246.field_10343
                  && !mc.field_1724.method_6128()
                  && !mc.field_1724.method_31549().field_7479) {
                  if (mc.field_1724.method_24828() && this.mode.getValue() == ReverseStep.Mode.NORMAL) {
                     mc.field_1724.method_18799(mc.field_1724.method_18798().method_1031(0.0, -1.0, 0.0));
                  }

                  if (this.mode.getValue() == ReverseStep.Mode.SAFE
                     && this.wasOnGround
                     && !mc.field_1724.method_24828()
                     && mc.field_1724.method_18798().method_10214() < -0.1
                     && !this.stepping
                     && !mc.field_1724.method_5771()
                     && !mc.field_1724.method_5869()
                     && mc.field_1687
                           .method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                           .method_26204()
                        != class_2246.field_10343
                     && !mc.field_1724.method_6128()
                     && !mc.field_1724.method_31549().field_7479) {
                     CLion.timerSpeed = this.speed.getValue().floatValue();
                     this.stepping = true;
                  }
               }
            } else {
               if (mc.field_1724.method_24828() && this.mode.getValue() == ReverseStep.Mode.NORMAL) {
                  mc.field_1724.method_18799(mc.field_1724.method_18798().method_1031(0.0, -1.0, 0.0));
               }

               if (this.mode.getValue() == ReverseStep.Mode.SAFE
                  && this.wasOnGround
                  && !mc.field_1724.method_24828()
                  && mc.field_1724.method_18798().method_10214() < -0.1
                  && !this.stepping
                  && !mc.field_1724.method_5771()
                  && !mc.field_1724.method_5869()
                  && mc.field_1687
                        .method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                        .method_26204()
                     != class_2246.field_10343
                  && !mc.field_1724.method_6128()
                  && !mc.field_1724.method_31549().field_7479) {
                  CLion.timerSpeed = this.speed.getValue().floatValue();
                  this.stepping = true;
               }
            }
         } else {
            if (mc.field_1724.method_24828() && this.mode.getValue() == ReverseStep.Mode.NORMAL) {
               mc.field_1724.method_18799(mc.field_1724.method_18798().method_1031(0.0, -1.0, 0.0));
            }

            if (this.mode.getValue() == ReverseStep.Mode.SAFE
               && this.wasOnGround
               && !mc.field_1724.method_24828()
               && mc.field_1724.method_18798().method_10214() < -0.1
               && !this.stepping
               && !mc.field_1724.method_5771()
               && !mc.field_1724.method_5869()
               && mc.field_1687
                     .method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                     .method_26204()
                  != class_2246.field_10343
               && !mc.field_1724.method_6128()
               && !mc.field_1724.method_31549().field_7479) {
               CLion.timerSpeed = this.speed.getValue().floatValue();
               this.stepping = true;
            }
         }

         // landed or otherwise interrupted: restore the normal value
         if (this.stepping
            && (
               mc.field_1724.method_24828()
                  || mc.field_1724.method_5771()
                  || mc.field_1724.method_5869()
                  || mc.field_1687
                        .method_8320(new class_2338((int)Math.floor(mc.field_1724.method_23317()), (int)Math.floor(mc.field_1724.method_23318()), (int)Math.floor(mc.field_1724.method_23321())))
                        .method_26204()
                     == class_2246.field_10343
                  || mc.field_1724.method_6128()
                  || mc.field_1724.method_31549().field_7479
            )
         ) {
            this.stopStepping();
         }

         this.wasOnGround = mc.field_1724.method_24828();
      } else if (this.stepping) {
         this.stopStepping();
      }
   }

   @Override
   public void onDisable() {
      if (this.stepping) {
         this.stopStepping();
      }
   }

   /** Back to the normal game speed. */
   private void stopStepping() {
      this.stepping = false;
      CLion.timerSpeed = 1.0F;
   }

   // XORs every character of the string with a fixed key
   private static String decodeXorA(String s) {
      StringBuilder sb = new StringBuilder();
      int key = 0x2D4;

      for (int i = 0; i < s.length(); i++) {
         sb.append((char)(s.charAt(i) ^ key));
      }

      return sb.toString();
   }

   private static String decodeXorB(String s) {
      StringBuilder sb = new StringBuilder();
      int key = 0x2FB;

      for (int i = 0; i < s.length(); i++) {
         sb.append((char)(s.charAt(i) ^ key));
      }

      return sb.toString();
   }

   private static String decodeXorC(String s) {
      StringBuilder sb = new StringBuilder();
      int key = 0x232;

      for (int i = 0; i < s.length(); i++) {
         sb.append((char)(s.charAt(i) ^ key));
      }

      return sb.toString();
   }

   private static String decodeXorD(String s) {
      StringBuilder sb = new StringBuilder();
      int key = 0x6B5;

      for (int i = 0; i < s.length(); i++) {
         sb.append((char)(s.charAt(i) ^ key));
      }

      return sb.toString();
   }

   private static String decodeXorE(String s) {
      StringBuilder sb = new StringBuilder();
      int key = 0x62C;

      for (int i = 0; i < s.length(); i++) {
         sb.append((char)(s.charAt(i) ^ key));
      }

      return sb.toString();
   }

   public enum Mode {
      NORMAL, SAFE
   }
}
