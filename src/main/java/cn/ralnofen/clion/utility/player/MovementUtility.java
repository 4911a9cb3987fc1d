package cn.ralnofen.clion.utility.player;

import cn.ralnofen.clion.events.impl.EventMove;
import cn.ralnofen.clion.modules.Module;

import net.minecraft.class_1294;
import net.minecraft.class_3532;

/**
 * Movement helpers for the local player
 */
public final class MovementUtility {
    
    private static String copyrightNotice = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";
    
    // ==========================================
    // BASIC MOVEMENT QUERIES
    // ==========================================
    
    /**
     * Check the player's forward and sideways movement input
     * @return True if neither a forward nor a sideways movement key is pressed
     */
    public static boolean hasNoMovementInput() {
        return Module.mc.field_1724.field_3913.field_3905 == 0.0 &&
               Module.mc.field_1724.field_3913.field_3907 == 0.0 ? (0x6bb3 ^ 0xffffb8d1 ^ 0x2c47 ^ 0xffffff25) != 0 : (0x5280 ^ 0xffff8ab4 ^ 0x5e46 ^ 0xffff8673) != 0;
    }
    
    /**
     * Calculate horizontal speed from velocity components
     * @return Horizontal speed magnitude
     */
    public static double getHorizontalSpeed() {
        return Math.hypot(Module.mc.field_1724.method_18798().field_1352, Module.mc.field_1724.method_18798().field_1350);
    }
    
    /**
     * Calculate motion for the current input and yaw at the given speed
     * @param speed Target speed
     * @return Array containing X and Z motion values
     */
    public static double[] getStrafeMotion(double speed) {
        float forward = Module.mc.field_1724.field_3913.field_3905;
        float sideways = Module.mc.field_1724.field_3913.field_3907;
        float yaw = Module.mc.field_1724.method_36454();
        if (forward != 0.0f) {
            if (sideways > 0.0f) {
                yaw += (float)(forward > 0.0f ? (0xffffd59e ^ 0xffffce49 ^ 0x502d ^ 0xffffb429) : (0x7b44 ^ 0xffffbaa4 ^ 0x1eb1 ^ 0xffffdf7c));
            }
            else if (sideways < 0.0f) {
                yaw += (float)(forward > 0.0f ? (0x58c4 ^ 0xffffcb5a ^ 0x27b6 ^ 0xffffb405) : (0xffffa775 ^ 0xffffd6e3 ^ 0x6a68 ^ 0xffffe42d));
            }
            sideways = 0.0f;
            if (forward > 0.0f) {
                forward = 1.0f;
            }
            else if (forward < 0.0f) {
                forward = -1.0f;
            }
        }
        final double sin = Math.sin(Math.toRadians(yaw + 90.0f));
        final double cos = Math.cos(Math.toRadians(yaw + 90.0f));
        final double motionX = forward * speed * cos + sideways * speed * sin;
        final double motionZ = forward * speed * sin - sideways * speed * cos;
        final double[] motion = new double[0x1614 ^ 0xffff83e5 ^ 0x7a5c ^ 0xffffefaf];
        motion[0x5eeb ^ 0xffffed78 ^ 0x298e ^ 0xffff9a1d] = motionX;
        motion[0x3e5b ^ 0xffffa0d0 ^ 0x407d ^ 0xffffdef7] = motionZ;
        return motion;
    }
    
    /**
     * Apply strafe motion to player
     * @param speed Target speed
     */
    public static void applyStrafeMotion(final double speed) {
        double forward = Module.mc.field_1724.field_3913.field_3905;
        double sideways = Module.mc.field_1724.field_3913.field_3907;
        float yaw = Module.mc.field_1724.method_36454();
        if (forward == 0.0 && sideways == 0.0) {
            Module.mc.field_1724.method_18800(0.0, Module.mc.field_1724.method_18798().field_1351, 0.0);
        }
        else {
            if (forward != 0.0) {
                if (sideways > 0.0) {
                    yaw += (float)(forward > 0.0 ? (0xffffeaaa ^ 0xffffb730 ^ 0x74f ^ 0xffffa506) : (0x7dc1 ^ 0xffffa840 ^ 0x3aea ^ 0xffffef46));
                }
                else if (sideways < 0.0) {
                    yaw += (float)(forward > 0.0 ? (0x25e4 ^ 0xffffb8a1 ^ 0x327a ^ 0xffffaf12) : (0xffffadb1 ^ 0xffffee14 ^ 0x4122 ^ 0xfffffd54));
                }
                sideways = 0.0;
                if (forward > 0.0) {
                    forward = 1.0;
                }
                else if (forward < 0.0) {
                    forward = -1.0;
                }
            }
            final double cos = class_3532.method_15362((float)Math.toRadians(yaw + 90.0f));
            final double sin = class_3532.method_15374((float)Math.toRadians(yaw + 90.0f));
            Module.mc.field_1724.method_18800(forward * speed * cos + sideways * speed * sin, Module.mc.field_1724.method_18798().field_1351, forward * speed * sin - sideways * speed * cos);
        }
    }
    
    // ==========================================
    // SPEED CALCULATION METHODS
    // ==========================================
    
    /**
     * Get jump motion, raised by the jump boost effect
     * @return Jump motion
     */
    public static double getJumpMotion() {
        double effectBoost = 0.20000000298023224d;
        if (Module.mc.field_1724.method_6059(class_1294.field_5913)) {
            final double amplifier = Module.mc.field_1724.method_6112(class_1294.field_5913).method_5578();
            effectBoost += (1.0d + amplifier) * 0.1d;
        }
        return effectBoost;
    }
    
    /**
     * Set strafe-based movement for EventMove
     * @param event The movement event
     * @param speed The calculated speed
     */
    public static void setStrafeMovement(final EventMove event, final double speed) {
        double forward = Module.mc.field_1724.field_3913.field_3905;
        double sideways = Module.mc.field_1724.field_3913.field_3907;
        float yaw = Module.mc.field_1724.method_36454();
        if (forward == 0.0 && sideways == 0.0) {
            event.updateX(0.0);
            event.updateZ(0.0);
        }
        else {
            if (forward != 0.0) {
                if (sideways > 0.0) {
                    yaw += (float)(forward > 0.0 ? (0xffff9ab1 ^ 0xffffec6a ^ 0x2b2f ^ 0xffffa227) : (0x2161 ^ 0xffffa3c1 ^ 0x684a ^ 0xffffeac7));
                }
                else if (sideways < 0.0) {
                    yaw += (float)(forward > 0.0 ? (0x4b81 ^ 0xffffb9bf ^ 0x12a0 ^ 0xffffe0b3) : (0xffff91b7 ^ 0xffff9ae2 ^ 0x1295 ^ 0xffffe613));
                }
                sideways = 0.0;
                if (forward > 0.0) {
                    forward = 1.0;
                }
                else if (forward < 0.0) {
                    forward = -1.0;
                }
            }
            final double sin = Math.sin(Math.toRadians(yaw + 90.0f));
            final double cos = Math.cos(Math.toRadians(yaw + 90.0f));
            event.updateX(forward * speed * cos + sideways * speed * sin);
            event.updateZ(forward * speed * sin - sideways * speed * cos);
        }
    }
    
    /**
     * Get base speed scaled by the speed, jump boost and slowness effects
     * @return Scaled speed value
     */
    public static double getPotionSpeedMultiplier() {
        double multiplier = 0.2873d;
        if (Module.isPlayerUnavailable()) {
            return multiplier;
        }
        if (Module.mc.field_1724.method_6059(class_1294.field_5904)) {
            final int amplifier = Module.mc.field_1724.method_6112(class_1294.field_5904).method_5578();
            multiplier *= 1.0 + 0.2 * (amplifier + (0x58c2 ^ 0xfffffbac ^ 0x2dc6 ^ 0xffff8ea9));
        }
        if (Module.mc.field_1724.method_6059(class_1294.field_5913)) {
            final int amplifier = Module.mc.field_1724.method_6112(class_1294.field_5913).method_5578();
            multiplier /= 1.0 + 0.2 * (amplifier + (0x6c84 ^ 0xffffab45 ^ 0xc17 ^ 0xffffcbd7));
        }
        if (Module.mc.field_1724.method_6059(class_1294.field_5909)) {
            final int amplifier = Module.mc.field_1724.method_6112(class_1294.field_5909).method_5578();
            multiplier /= 1.0 + 0.2 * (amplifier + (0x77a4 ^ 0xffff9259 ^ 0xd55 ^ 0xffffe8a9));
        }
        return multiplier;
    }
}
