package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.events.impl.PlayerUpdateEvent;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.math.MathUtility;

import meteordevelopment.orbit.EventHandler;

public class AntiAim extends Module {
    private final Setting<Mode> pitchMode = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), Mode.NONE);
    private final Setting<Mode> yawMode = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), Mode.NONE);
    public Setting<Integer> tickInterval = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), 1, 1, 45);
    public Setting<Integer> yawRange = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), 60, -360, 360);
    public Setting<Integer> pitchRange = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), 10, -90, 90);
    public final Setting<Boolean> syncHeadYaw = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), true);
    public final Setting<Boolean> pauseOnUse = new Setting<>(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), true);
    private float yaw, pitch;
    private float pitchPhase, yawPhase;
    private static String notice = "";

    public AntiAim() {
        super(AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), AntiAim.xorDecodeA(AntiAim.xorDecodeB(AntiAim.xorDecodeC(AntiAim.xorDecodeD(AntiAim.xorDecodeE(""))))), AntiAim.Category.PLAYER);
    }

    @EventHandler
    public void onSync(final EventSync event) {
        if (this.pauseOnUse.getValue() && (AntiAim.mc.field_1690.field_1886.method_1434() || AntiAim.mc.field_1690.field_1904.method_1434())) {
            return;
        }

        if (this.yawMode.getValue() != Mode.NONE) {
            mc.field_1724.method_36456(this.yaw);
            if (this.syncHeadYaw.getValue()) {
                mc.field_1724.method_5636(this.yaw);
            }
        }
        if (this.pitchMode.getValue() != Mode.NONE) {
            mc.field_1724.method_36457(this.pitch);
        }
    }

    @EventHandler
    public void onPlayerUpdate(PlayerUpdateEvent event) {
        if (this.pitchMode.getValue() == Mode.JITTER) {
            if (this.mc.field_1724.field_6012 % this.tickInterval.getValue() == 0) {
                this.pitch = MathUtility.randomFloat(90.0f, -90.0f);
            }
        }
        if (this.yawMode.getValue() == Mode.JITTER) {
            if (this.mc.field_1724.field_6012 % this.tickInterval.getValue() == 0) {
                this.yaw = MathUtility.randomFloat(0.0f, 360.0f);
            }
        }
        if (this.yawMode.getValue() == Mode.SPIN) {
            if (this.mc.field_1724.field_6012 % this.tickInterval.getValue() == 0) {
                this.yaw += (float)this.yawRange.getValue();
                // wrap around into the 0..360 range
                if (this.yaw > 360.0f) {
                    this.yaw = 0.0f;
                }
                if (this.yaw < 0.0f) {
                    this.yaw = 360.0f;
                }
            }
        }
        if (this.pitchMode.getValue() == Mode.SPIN) {
            if (this.mc.field_1724.field_6012 % this.tickInterval.getValue() == 0) {
                this.pitch += this.pitchRange.getValue().floatValue();
                // wrap around to the opposite pitch limit
                if (this.pitch > 90.0f) {
                    this.pitch = -90.0f;
                }
                if (this.pitch < -90.0f) {
                    this.pitch = 90.0f;
                }
            }
        }
        if (this.pitchMode.getValue() == Mode.SINE) {
            this.pitchPhase += this.tickInterval.getValue() / 10.0f;
            this.pitch = (float)(this.mc.field_1724.method_36455() + (double)this.pitchRange.getValue() * Math.sin(this.pitchPhase));
            this.pitch = MathUtility.clampFloat(this.pitch, -90.0f, 90.0f);
        }
        if (this.yawMode.getValue() == Mode.SINE) {
            this.yawPhase += this.tickInterval.getValue() / 10.0f;
            this.yaw = (float)(this.mc.field_1724.method_36454() + (double)this.yawRange.getValue() * Math.sin(this.yawPhase));
        }
        if (this.pitchMode.getValue() == Mode.STATIC) {
            this.pitch = this.pitchRange.getValue().intValue();
        }
        if (this.yawMode.getValue() == Mode.STATIC) {
            this.yaw = this.yawRange.getValue().intValue();
        }
        if (this.pitchMode.getValue() == Mode.MODULO) {
            this.pitch = this.mc.field_1724.method_36455() + this.pitchRange.getValue().intValue();
            this.pitch = MathUtility.clampFloat(this.pitch, -90.0f, 90.0f);
        }
        if (this.yawMode.getValue() == Mode.MODULO) {
            this.yaw = this.mc.field_1724.method_36454() % 360.0f + this.yawRange.getValue().intValue();
        }
    }

    // Each decoder XORs every character with its own fixed key
    private static String xorDecodeA(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ 0xA6));
        }
        return decoded.toString();
    }

    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ 0x4F0));
        }
        return decoded.toString();
    }

    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ 0x15C));
        }
        return decoded.toString();
    }

    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ 0x286));
        }
        return decoded.toString();
    }

    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < encoded.length(); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ 0x6A6));
        }
        return decoded.toString();
    }

    public enum Mode {
        NONE, JITTER, SPIN, SINE, STATIC, MODULO
    }
}
