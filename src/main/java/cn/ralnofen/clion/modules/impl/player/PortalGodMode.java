package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.PacketEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.utility.TimerUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2793;

public class PortalGodMode extends Module {
    private TimerUtility timer = new TimerUtility();
    private boolean cancelPackets;
    private static String NobleSix_is_invincible_2 = "";

    public PortalGodMode() {
        super(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), Category.PLAYER);
        // start with the timer long expired
        timer.backdate(99999L);
    }

    @EventHandler
    public void onPacketSend(PacketEvent.Send event) {
        // cancel class_2793 packets while a portal block was seen within the last five seconds
        if (event.getPacket() instanceof class_2793) {
            if (timer.elapsedMillis() < 5000) {
                cancelPackets = true;
                event.setCancelled(true);
            }
        }
    }

    @Override
    public void onDisable() {
        cancelPackets = false;
    }

    @Override
    public void onPostUpdate() {
        // restart the timer whenever a portal block lies within two blocks of the player
        for (int x = (int) (mc.field_1724.method_23317() - 2.0); x < mc.field_1724.method_23317() + 2.0; x++) {
            for (int z = (int) (mc.field_1724.method_23321() - 2.0); z < mc.field_1724.method_23321() + 2.0; z++) {
                for (int y = (int) (mc.field_1724.method_23318() - 2.0); y < mc.field_1724.method_23318() + 2.0; y++) {
                    if (mc.field_1687.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10316) {
                        timer.reset();
                    }
                }
            }
        }
    }

    @Override
    public String getSuffix() {
        if (cancelPackets) return fifthPass(fourthPass(thirdPass(secondPass(firstPass("")))));
        return timer.elapsedMillis() < 5000 ? fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))) : fifthPass(fourthPass(thirdPass(secondPass(firstPass("")))));
    }

    // each pass undoes one XOR layer of the string encoding
    private static String fifthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) ((int) string.charAt(i) ^ 1719));
        }
        return builder.toString();
    }

    private static String fourthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) ((int) string.charAt(i) ^ 1498));
        }
        return builder.toString();
    }

    private static String thirdPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) ((int) string.charAt(i) ^ 801));
        }
        return builder.toString();
    }

    private static String secondPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) ((int) string.charAt(i) ^ 1423));
        }
        return builder.toString();
    }

    private static String firstPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            builder.append((char) ((int) string.charAt(i) ^ 1079));
        }
        return builder.toString();
    }
}
