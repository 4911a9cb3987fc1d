/*
 * Registers a PLAYER-category module whose name is the static notice string passed through five
 * chained XOR decoders; the class adds no behaviour of its own.
 */
package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

public class EntityControl extends Module {
   private static String notice = "";
   
   /**
    * notice is read on each construction, so a later change to it affects only modules built
    * afterwards.
    */
   public EntityControl() {
      super(decodeThird(decodeSecond(decodeFourth(decodeFirst(decodeFifth(notice))))), Category.PLAYER);
   }
   
   /**
    * Each decoder XORs every char with a fixed key and keeps the length. The five keys act as one
    * combined XOR, whatever order they run in.
    */
   private static String decodeFirst(String xyz) {
      StringBuilder abc = new StringBuilder();
      for (int i = 0; i < xyz.length(); i++) {
         char a = xyz.charAt(i);
         abc.append((char)(a ^ 0x2e2));
      } 
      return abc.toString();
   }
   
   private static String decodeSecond(String enc) {
      StringBuilder dec = new StringBuilder();
      for (int i = 0; i < enc.length(); i++) {
         char e = enc.charAt(i);
         dec.append((char)(e ^ 0x74a));
      } 
      return dec.toString();
   }
   
   private static String decodeThird(String sec) {
      StringBuilder sup = new StringBuilder();
      for (int i = 0; i < sec.length(); i++) {
         char s = sec.charAt(i);
         sup.append((char)(s ^ 0x7ff));
      } 
      return sup.toString();
   }
   
   private static String decodeFourth(String str) {
      StringBuilder string = new StringBuilder();
      for (int i = 0; i < str.length(); i++) {
         char acter = str.charAt(i);
         string.append((char)(acter ^ 0x197));
      } 
      return string.toString();
   }
   
   private static String decodeFifth(String enc) {
      StringBuilder buf = new StringBuilder();
      for (int i = 0; i < enc.length(); i++) {
         char ch = enc.charAt(i);
         buf.append((char)(ch ^ 0x4d6));
      } 
      return buf.toString();
   }
}
