/*
 * Registers a client-category module with no settings or event handlers of its own; the Module
 * superclass does any work it has. Its constructor calls the superclass overload that takes two
 * strings plus a category, and each string is produced by the five-step decoder chain that runs
 * xorDecodeE first and xorDecodeA last.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;

public class Notifications extends Module {
   private static String versionTag = "";

   public Notifications() {
      // Both string arguments go through the identical decoder chain, so any difference between
      // them lies only in their literals.
      super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.CLIENT);
   }

   /**
    * Appends each character XOR-ed with a fixed mask, starting from the computed index; it is the
    * last step of the chain.
    */
   private static String xorDecodeA(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x5cb7 ^ 0xffffa3da ^ 0x44af ^ 0xffffbbc2; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x27bf ^ 0xffff9241 ^ 0x6666 ^ 0xffffd74b));
      }

      return builder.toString();
   }

   private static String xorDecodeB(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x5410 ^ 0xffffd9cd ^ 0x7a6d ^ 0xfffff7b0; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x2ec7 ^ 0xfffffbe1 ^ 0x3514 ^ 0xffffe452));
      }

      return builder.toString();
   }

   /**
    * Middle step of the chain; it receives xorDecodeD's output and passes its own result to
    * xorDecodeB.
    */
   private static String xorDecodeC(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x2af8 ^ 0xffffac90 ^ 0x2364 ^ 0xffffa50c; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x4ea4 ^ 0xffffe882 ^ 0x4180 ^ 0xffffe0a7));
      }

      return builder.toString();
   }

   private static String xorDecodeD(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x60f6 ^ 0xffffe4cd ^ 0x5f8e ^ 0xffffdbb5; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x18fe ^ 0xffffc8bc ^ 0x5da0 ^ 0xffff8ed3));
      }

      return builder.toString();
   }

   /**
    * First decoder applied to each literal, so its mask acts before all the others.
    */
   private static String xorDecodeE(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x7edc ^ 0xffffda68 ^ 0x66ff ^ 0xffffc24b; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0xbc9 ^ 0xffffe6d3 ^ 0x6362 ^ 0xffff8c57));
      }

      return builder.toString();
   }
}
