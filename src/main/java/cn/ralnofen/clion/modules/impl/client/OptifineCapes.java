/*
 * Registers a client-category module with no settings or handlers of its own; the constructor
 * passes a single decoded string and the category to Module. The string is produced by feeding a
 * literal through five private XOR decoders, xorDecodeE first and xorDecodeA last.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

public class OptifineCapes extends Module {
   private static String watermark = "";

   public OptifineCapes() {
      super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.CLIENT);
   }

   /**
    * Outermost decoder: it XORs each character from the start index onward with one mask and
    * returns the new string.
    */
   private static String xorDecodeA(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x2a9c ^ 0xffff8e7c ^ 0x3981 ^ 0xffff9d61; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x4b41 ^ 0xffff2640 ^ 0xcd82 ^ 0xffffa4bd));
      }

      return builder.toString();
   }

   /**
    * Same loop as xorDecodeA with a different mask and start index; it is fed by xorDecodeC.
    */
   private static String xorDecodeB(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x2998 ^ 0xffffe910 ^ 0x38b7 ^ 0xfffff83f; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x2203 ^ 0xffffc30e ^ 0x5381 ^ 0xffffb2f8));
      }

      return builder.toString();
   }

   private static String xorDecodeC(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x922 ^ 0xffff8af3 ^ 0x1bc9 ^ 0xffff9818; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x1a82 ^ 0xffffd735 ^ 0x3216 ^ 0xfffffc50));
      }

      return builder.toString();
   }

   /**
    * Second step, so its output is what xorDecodeC receives.
    */
   private static String xorDecodeD(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x15b2 ^ 0xffffa1df ^ 0x6f57 ^ 0xffffdb3a; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x7194 ^ 0xffffa571 ^ 0x7486 ^ 0xffffa297));
      }

      return builder.toString();
   }

   /**
    * Innermost step of the chain, applied directly to the constructor's literal.
    */
   private static String xorDecodeE(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x5ca9 ^ 0xffffa202 ^ 0x7303 ^ 0xffff8da8; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0xac9 ^ 0xfffffe9c ^ 0x49f6 ^ 0xffffb902));
      }

      return builder.toString();
   }
}
