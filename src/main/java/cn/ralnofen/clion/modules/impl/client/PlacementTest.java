/*
 * Drives block placement at one fixed coordinate from the sync event, using the interact and place
 * modes chosen in its two settings. On each event, placement runs only once the timer reports 500
 * ms since the last reset, and the timer is reset right after each placement. The player's facing
 * is then updated on every event, whether or not a placement happened. The timer is the only state
 * carried between events.
 */
package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;
import cn.ralnofen.clion.utility.player.InteractionUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2338;

public class PlacementTest extends Module {
   /**
    * Read twice per event, once for placement and once for the rotation lookup, so both steps use
    * the same mode.
    */
   private final Setting<InteractionUtility.Interact> interactMode = new Setting<>(
      xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), InteractionUtility.Interact.DEFAULT
   );
   private final Setting<InteractionUtility.PlaceMode> placeMode = new Setting<>(
      xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), InteractionUtility.PlaceMode.NORMAL
   );
   /**
    * Its start point moves only on reset, so the 500 ms interval is measured from the most recent
    * placement.
    */
   private TimerUtility placeTimer = new TimerUtility();
   private static String watermark = "";

   public PlacementTest() {
      super(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Category.CLIENT);
   }

   // Places at a fixed test position every 500 ms and keeps facing it
   @EventHandler
   public void onSync(EventSync event) {
      // Rebuilt from constant expressions on every event, so the target never changes while the
      // module runs.
      class_2338 blockPos = new class_2338(
         0x54e1 ^ 0xffffb9f0 ^ 0x4925 ^ 0xffffa434,
         0xffffb38c ^ 0xffffda34 ^ 0x5bbe ^ 0xffffcdc2,
         0xac9 ^ 0xffffe500 ^ 0x2da4 ^ 0xffffc26d
      );
      // If sync events arrive every 50 ms, roughly one event in ten passes this gate; events in
      // between only update rotations.
      if (this.placeTimer.isMillisElapsed(500L)) {
         InteractionUtility.placeBlock(
            blockPos, (0x360 ^ 0xffffaf5c ^ 0x3a67 ^ 0xffff965b) != 0, this.interactMode.getValue(), this.placeMode.getValue()
         );
         // Reset after the call rather than before, so the next interval starts once placeBlock
         // has returned.
         this.placeTimer.reset();
      }

      // Computed on every event, independent of the timer, so the player keeps facing the block
      // between placements.
      float[] rotations = InteractionUtility.getRotations(blockPos, this.interactMode.getValue());
      // A null result leaves the player's current angles unchanged.
      if (rotations != null) {
         // The two indices are constant expressions that pick which array element goes to each
         // angle setter.
         mc.field_1724.method_36456(rotations[0x6959 ^ 0xffffbb68 ^ 0x11b2 ^ 0xffffc383]);
         mc.field_1724.method_36457(rotations[0x5225 ^ 0xffff82bb ^ 0x642 ^ 0xffffd6dd]);
      }
   }

   /**
    * Each decoder XORs every character from its start index onward with a fixed mask; this one
    * runs last.
    */
   private static String xorDecodeA(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x1814 ^ 0xffffc4dc ^ 0x49cc ^ 0xffff9504; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x7f16 ^ 0xffffb494 ^ 0x461a ^ 0xffff8a48));
      }

      return builder.toString();
   }

   private static String xorDecodeB(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x7d71 ^ 0xffff8698 ^ 0x4eb0 ^ 0xffffb559; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x7791 ^ 0xffff837d ^ 0x2a48 ^ 0xffffdf95));
      }

      return builder.toString();
   }

   /**
    * Middle decoder, taking xorDecodeD's output.
    */
   private static String xorDecodeC(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x29bb ^ 0xffffbda9 ^ 0x5073 ^ 0xffffc461; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x613e ^ 0xffffd4c9 ^ 0x22f8 ^ 0xffff97c0));
      }

      return builder.toString();
   }

   private static String xorDecodeD(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x7e6a ^ 0xffff9495 ^ 0x663f ^ 0xffff8cc0; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x6f52 ^ 0xffffba37 ^ 0x3377 ^ 0xffffe105));
      }

      return builder.toString();
   }

   /**
    * Applied first to each literal passed to the chain.
    */
   private static String xorDecodeE(String s) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0x44c8 ^ 0xffffc200 ^ 0x1508 ^ 0xffff93c0; i < s.length(); i++) {
         builder.append((char) (s.charAt(i) ^ 0x2754 ^ 0xffffe1e8 ^ 0x203d ^ 0xffffe64a));
      }

      return builder.toString();
   }
}
