package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_2868;

public class NoSlow extends cn.ralnofen.clion.modules.Module {
   private static String notice  = "";

   public static Setting<NoSlow.Mode> mode = new Setting<>(xorDecodeKeyA(xorDecodeKeyB(xorDecodeKeyC(xorDecodeKeyD(xorDecodeKeyE(""))))), Mode.MOTION);

   public NoSlow() {
      super(
         xorDecodeKeyA(xorDecodeKeyB(xorDecodeKeyC(xorDecodeKeyD(xorDecodeKeyE(""))))),
         xorDecodeKeyA(xorDecodeKeyB(xorDecodeKeyC(xorDecodeKeyD(xorDecodeKeyE(""))))),
         Category.MOVEMENT
      );
   }

   @EventHandler
   public void onSync(EventSync event) {
      if (mc.field_1724.method_6115()) {
         if (mode.getValue() == Mode.PACKET || mode.getValue() == Mode.MOTION) {
            if (!mc.field_1724.method_3144()
               && !mc.field_1724.method_5715()
               && mode.getValue() == Mode.PACKET) {
               mc.method_1562()
                  .method_2883(new class_2868(mc.field_1724.method_31548().field_7545));
            }
         }

         if (mode.getValue() == Mode.SWAP) {
            if (mc.field_1724.method_6058() == class_1268.field_5810) {
               // switch to another hotbar slot, then back to the held one
               mc.method_1562()
                  .method_2883(new class_2868(
                     mc.field_1724.method_31548().field_7545 % 8 + 1
                  ));
               mc.method_1562()
                  .method_2883(new class_2868(mc.field_1724.method_31548().field_7545));
            }
         }

         if (mode.getValue() == Mode.STRAFE) {
            if (!CLion.moduleManager.getModule(Strafe.class).isActive()) {
               if (mc.field_1724.method_24828() && !mc.field_1690.field_1903.method_1434()) {
                  mc.field_1724
                     .method_18800(
                        mc.field_1724.method_18798().field_1352 * 0.3, mc.field_1724.method_18798().field_1351, mc.field_1724.method_18798().field_1350 * 0.3
                     );
               } else if (mc.field_1724.field_6017 > 0.2F) {
                  mc.field_1724
                     .method_18800(
                        mc.field_1724.method_18798().field_1352 * 0.95F, mc.field_1724.method_18798().field_1351, mc.field_1724.method_18798().field_1350 * 0.95F
                     );
               }
            } else if (!mc.field_1724.method_24828() && mc.field_1724.field_6017 > 0.2F) {
               mc.field_1724
                  .method_18800(mc.field_1724.method_18798().field_1352 * 0.7, mc.field_1724.method_18798().field_1351, mc.field_1724.method_18798().field_1350 * 0.7F);
            }
         }
      }
   }

   private static String xorDecodeKeyA(String input) {
      StringBuilder output = new StringBuilder();

      for (int i = 0; i < input.length(); i++) {
         char encryptedChar = input.charAt(i);
         char decryptedChar = (char)(encryptedChar ^ 1656);
         output.append(decryptedChar);
      }

      return output.toString();
   }

   private static String xorDecodeKeyB(String input) {
      StringBuilder output = new StringBuilder();

      for (int i = 0; i < input.length(); i++) {
         char encryptedChar = input.charAt(i);
         char decryptedChar = (char)(encryptedChar ^ 1222);
         output.append(decryptedChar);
      }

      return output.toString();
   }

   private static String xorDecodeKeyC(String input) {
      StringBuilder output = new StringBuilder();

      for (int i = 0; i < input.length(); i++) {
         char encryptedChar = input.charAt(i);
         char decryptedChar = (char)(encryptedChar ^ 1511);
         output.append(decryptedChar);
      }

      return output.toString();
   }

   private static String xorDecodeKeyD(String input) {
      StringBuilder output = new StringBuilder();

      for (int i = 0; i < input.length(); i++) {
         char encryptedChar = input.charAt(i);
         char decryptedChar = (char)(encryptedChar ^ 1506);
         output.append(decryptedChar);
      }

      return output.toString();
   }

   private static String xorDecodeKeyE(String input) {
      StringBuilder output = new StringBuilder();

      for (int i = 0; i < input.length(); i++) {
         char encryptedChar = input.charAt(i);
         char decryptedChar = (char)(encryptedChar ^ 1421);
         output.append(decryptedChar);
      }

      return output.toString();
   }

   public enum Mode {
      PACKET, MOTION, SWAP, STRAFE
   }
}
