/*
 * Reacts to each player update. It only acts when the player's own inventory handler is open, the
 * stack from method_34255 is a class_1738 of kind field_41935, and inventory slot 2 holds
 * field_8833. It then clicks handler slot 6 and puts the picked-up stack into a free slot from
 * findEmptySlot, or into slot 9 followed by an outside click. A TimerUtility allows at most one
 * sequence per 300 ms, and nothing runs while elytraSwap is active.
 */
package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PlayerUpdateEvent;
import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.utility.TimerUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1713;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class ElytraFix extends Module {
   /**
    * Reset only after a full click sequence, so a failed check never restarts the 300 ms wait.
    */
   private TimerUtility swapTimer = new TimerUtility();
   
   /**
    * Shared by the constructor and the chat message, which both run it through the same five-step
    * decode chain.
    */
   private static String NobleSix_is_invincible_2 = "";
   
   public ElytraFix() {
      super(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))), Category.PLAYER);
   }
   
   @EventHandler
    public void onPlayerUpdate(PlayerUpdateEvent event) {
        class_1799 item = mc.field_1724.field_7512.method_34255();
        // Checked on every update so this module and elytraSwap never click the same slots at
        // once.
        if (ModuleManager.elytraSwap.isActive()) return;
        // the slot numbers below are the player inventory's; another open container numbers its slots otherwise
        if (mc.field_1724.field_7512 != mc.field_1724.field_7498) return;
        // The timer is tested before the slot 2 check, so a ready timer stays ready until a
        // sequence actually runs.
        if (item.method_7909() instanceof class_1738 && this.swapTimer.isMillisElapsed(300L) && ((class_1738)item.method_7909()).method_48398() == class_1738.class_8051.field_41935) {
            if (mc.field_1724.method_31548().method_7372(2) .method_7909() == class_1802.field_8833) {
                mc.field_1761.method_2906(mc.field_1724.field_7512.field_7763, 6, 0, class_1713.field_7790, mc.field_1724);
                int i = findEmptySlot();
                // 999 means no empty slot was found, so slot 9 is used and its stack dropped afterwards
                boolean noEmptySlot = i == 999;
                if (noEmptySlot) {
                    i = 9;
                }
                sendMessage(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))));
                // Button 1 on slot i; for example, findEmptySlot returning 39 makes this click
                // land on hotbar index 3.
                mc.field_1761.method_2906(mc.field_1724.field_7512.field_7763, i, 1, class_1713.field_7790, mc.field_1724);
                if (noEmptySlot) {
                    // slot -999 is a click outside the screen
                    mc.field_1761.method_2906(mc.field_1724.field_7512.field_7763, -999, 0, class_1713.field_7790, mc.field_1724);
                }
                this.swapTimer.reset();
            }
        }
    }
   
   /**
    * Scans inventory indices 0 to 35 in order, so the hotbar is preferred. An empty index 3
    * returns 39, an empty index 12 returns 12 unchanged, and a full inventory returns 999.
    */
   public static int findEmptySlot() {
      for (int i = 0; i < 36; i++) {
         class_1799 stack = mc.field_1724.method_31548().method_5438(i);
         if (stack.method_7960()) {
            // hotbar slots sit at 36-44 in the screen handler
            if (i < 9) {
                i += 36;
            }
            return i;
         } 
      } 
      return 999;
   }
   
   /**
    * Each decode helper XORs every char with its own key, so the output is as long as the input.
    * Because XOR commutes, the five keys act as one, and reordering the chain does not change the
    * result.
    */
   private static String decodeFirst(String encoded) {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < encoded.length(); i++) {
         char c = encoded.charAt(i);
         result.append((char)(c ^ 0xee));
      } 
      return result.toString();
   }
   
   private static String decodeSecond(String cha) {
      StringBuilder ret = new StringBuilder();
      for (int i = 0; i < cha.length(); i++) {
         char c = cha.charAt(i);
         ret.append((char)(c ^ 0x9f));
      } 
      return ret.toString();
   }
   
   private static String decodeThird(String encoded) {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < encoded.length(); i++) {
         char c = encoded.charAt(i);
         result.append((char)(c ^ 0x1a1));
      } 
      return result.toString();
   }
   
   private static String decodeFourth(String str) {
      StringBuilder string = new StringBuilder();
      for (int i = 0; i < str.length(); i++) {
         char acter = str.charAt(i);
         string.append((char)(acter ^ 0x26e));
      } 
      return string.toString();
   }
   
   private static String decodeFifth(String enc) {
      StringBuilder buf = new StringBuilder();
      for (int i = 0; i < enc.length(); i++) {
         char ch = enc.charAt(i);
         buf.append((char)(ch ^ 0x2fc));
      } 
      return buf.toString();
   }
}
