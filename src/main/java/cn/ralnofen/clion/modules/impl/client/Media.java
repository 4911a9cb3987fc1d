/*
 * Defines a client-category module whose packet handler edits incoming chat messages when the
 * hidePlayerNames setting is on: each player-list entry whose name text occurs in the message has
 * every occurrence of that name swapped for a decoded replacement string. The module name, the
 * setting labels and the replacement all come from the same chain of five private decoders. The
 * chain runs xorDecodeE first and xorDecodeA last, and each decoder maps every character of its
 * input through a fixed XOR mask.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.injection.accessors.IGameMessageS2CPacket;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2561;
import net.minecraft.class_640;
import net.minecraft.class_7439;

import org.jetbrains.annotations.NotNull;

public class Media extends Module {
   /**
    * Static, so every Media instance and any code reading Media.secondaryToggle share one value;
    * its default is a constant expression compared with zero.
    */
   public static final Setting<Boolean> secondaryToggle = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), (0x2f05 ^ 0xffffa602 ^ 0x7b56 ^ 0xfffff250) != 0);
   /**
    * Read on each received packet; while it is false, chat packets pass through untouched.
    */
   public static final Setting<Boolean> hidePlayerNames = new Setting<>(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), (0x1187 ^ 0xfffff887 ^ 0x4959 ^ 0xffffa058) != 0);
   private static int versionTag;

   public Media() {
      super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.CLIENT);
   }

   // Replaces the names of listed players in incoming chat messages
   @EventHandler
   public void onPacketReceive(@NotNull PacketEvent.Receive event) {
      // The pattern match binds chatPacket first, so the setting is only consulted for chat
      // packets, and the cast below is to the same packet object.
      if (event.getPacket() instanceof class_7439 chatPacket && hidePlayerNames.getValue()) {
         // Walks the whole list of entries from the network handler, so one message can be
         // rewritten once per matching entry.
         for (class_640 entry : mc.field_1724.field_3944.method_2880()) {
            // This is a plain case-sensitive substring test on the flattened text, so a name
            // embedded inside a longer word also counts as a match.
            if (chatPacket.comp_763().getString().contains(entry.method_2971().getString())) {
               IGameMessageS2CPacket gameMessage = (IGameMessageS2CPacket) event.getPacket();
               // The new content is plain text built from the flattened string, so styling on the
               // original message is not rebuilt, and String.replace swaps every occurrence of the
               // name, not just the first.
               gameMessage.setContent(
                  class_2561.method_30163(
                     chatPacket.comp_763()
                        .getString()
                        .replace(
                           entry.method_2971().getString(),
                           xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                        )
                  )
               );
            }
         }
      }
   }

   /**
    * Builds a new string by XOR-ing each character from the start index onward with one constant
    * mask, truncating to char; an empty input yields an empty result.
    */
   private static String xorDecodeA(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x1c31 ^ 0xffffe23f ^ 0x2f0 ^ 0xfffffcfe; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x4bdb ^ 0xffffe58d ^ 0x22bf ^ 0xffff8f30));
      }

      return builder.toString();
   }

   /**
    * Same shape as xorDecodeA with its own start index and mask; it runs after xorDecodeC in the
    * chain.
    */
   private static String xorDecodeB(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x3e52 ^ 0xffffc569 ^ 0x71d6 ^ 0xffff8aed; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x7b8c ^ 0xffffab1f ^ 0x25f7 ^ 0xfffff7f5));
      }

      return builder.toString();
   }

   private static String xorDecodeC(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x4618 ^ 0xffffb749 ^ 0x1dfc ^ 0xffffecad; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x4f3e ^ 0xffffd251 ^ 0x3926 ^ 0xffffa537));
      }

      return builder.toString();
   }

   /**
    * Second step of the chain, taking xorDecodeE's output.
    */
   private static String xorDecodeD(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x774e ^ 0xffffaa7d ^ 0x363e ^ 0xffffeb0d; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x4243 ^ 0xffff8867 ^ 0x69d5 ^ 0xffffa104));
      }

      return builder.toString();
   }

   /**
    * First step of every chain, so its mask is applied to the raw literal before the other four.
    */
   private static String xorDecodeE(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x42d6 ^ 0xffffd0d6 ^ 0x6d06 ^ 0xffffff06; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x6a04 ^ 0xffff7d76 ^ 0xeb0f ^ 0xfffffd28));
      }

      return builder.toString();
   }
}
