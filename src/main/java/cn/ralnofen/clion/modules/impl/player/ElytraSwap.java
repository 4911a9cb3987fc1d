/*
 * Swaps the item in inventory slot 38 once, when the module is enabled. If slot 38 holds
 * field_8833, the first hit from findSwapSlot's priority list goes there; otherwise the field_8833
 * stack found by getItemSlot does. Both branches click the source slot, slot 6 and the source
 * again, send a class_2815 for the open handler, and record the branch in swapState. A missing
 * item ends the call with a toggle message.
 */
package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.utility.player.InventoryUtility;
import cn.ralnofen.clion.utility.player.SearchInvResult;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2815;

public class ElytraSwap extends Module {
   /**
    * Stays 0 until the first successful enable, then becomes 1 after field_8833 is taken off or 2
    * after it is put on; a failed enable leaves the old value.
    */
   public int swapState = 0;
   
   private static String NobleSix_is_invincible_2 = "";
   
   public ElytraSwap() {
      super(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))), Category.PLAYER);
   }
   
   public static int findSwapSlot() {
      // Array order is the priority, so the first entry found anywhere in the inventory wins over
      // every later one.
      class_1792[] armorItems = new class_1792[] { class_1802.field_22028, class_1802.field_8058, class_1802.field_8873, class_1802.field_8523, class_1802.field_8678, class_1802.field_8577 };
      class_1792[] items = armorItems;
      int length = items.length;
      for (int i = 0; i < length; i++) {
         class_1792 armor = items[i];
         SearchInvResult result = InventoryUtility.findItemInInventory(new class_1792[] { armor });
         if (result.found())
            return result.slot(); 
      } 
      // -1 is the only not-found value, and onPreEnable tests for exactly it.
      return -1;
   }
   
   @Override
   public void onPreEnable() {
      // inventory slot 38 holds the chest armor
      if (mc.field_1724.method_31548().method_5438(38).method_7909() == class_1802.field_8833) {
         int bestSlot = findSwapSlot();
         if (bestSlot == -1) {
            printToggleMessage(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))));
            return;
         } 
         // Source, slot 6, source: the same three-click pattern as in the other branch.
         clickSlot(bestSlot);
         clickSlot(6);
         clickSlot(bestSlot);
         // Sent only after all three clicks, tagged with the current handler's field_7763.
         mc.field_1724.field_3944.method_2883(new class_2815(mc.field_1724.field_7512.field_7763));
         this.swapState = 1;
      } else {
         // getItemSlot is called again just below, so both calls must see the same inventory.
         if (InventoryUtility.getItemSlot(class_1802.field_8833) == -1) {
            printToggleMessage(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))));
            return;
         } 
         int elytraSlot = InventoryUtility.getItemSlot(class_1802.field_8833);
         clickSlot(elytraSlot);
         clickSlot(6);
         clickSlot(elytraSlot);
         mc.field_1724.field_3944.method_2883(new class_2815(mc.field_1724.field_7512.field_7763));
         this.swapState = 2;
      } 
      // Reached only from the two successful branches; each early return prints its own message
      // instead.
      printToggleMessage(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(NobleSix_is_invincible_2))))));
   }
   
   /**
    * Same XOR scheme as in ElytraFix but with different keys, so text encoded for one class does
    * not decode in the other.
    */
   private static String decodeFirst(String encoded) {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < encoded.length(); i++) {
         char c = encoded.charAt(i);
         result.append((char)(c ^ 0x241));
      } 
      return result.toString();
   }
   
   private static String decodeSecond(String cha) {
      StringBuilder ret = new StringBuilder();
      for (int i = 0; i < cha.length(); i++) {
         char c = cha.charAt(i);
         ret.append((char)(c ^ 0xf4));
      } 
      return ret.toString();
   }
   
   private static String decodeThird(String encoded) {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < encoded.length(); i++) {
         char c = encoded.charAt(i);
         result.append((char)(c ^ 0x20e));
      } 
      return result.toString();
   }
   
   private static String decodeFourth(String str) {
      StringBuilder string = new StringBuilder();
      for (int i = 0; i < str.length(); i++) {
         char acter = str.charAt(i);
         string.append((char)(acter ^ 0x136));
      } 
      return string.toString();
   }
   
   private static String decodeFifth(String enc) {
      StringBuilder buf = new StringBuilder();
      for (int i = 0; i < enc.length(); i++) {
         char ch = enc.charAt(i);
         buf.append((char)(ch ^ 0x567));
      } 
      return buf.toString();
   }
}
