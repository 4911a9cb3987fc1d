package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventBreakBlock;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.EventStartBreakingBlock;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.TimerUtility;
import cn.ralnofen.clion.utility.player.InventoryUtility;
import cn.ralnofen.clion.utility.player.SearchInvResult;
import cn.ralnofen.clion.utility.render.Render3DEngine;

import it.unimi.dsi.fastutil.ints.Int2ObjectArrayMap;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2813;
import net.minecraft.class_2846;
import net.minecraft.class_2846.class_2847;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

public class AutoMine extends Module {
    private final Setting<Integer> range = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), 6, 0, 7);
    public Setting<Integer> delay = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))),0,0,200);
    public Setting<SwitchMode> switchMode = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), SwitchMode.FAST_TOOL);
    public Setting<Integer> timeout = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), 0, 0, 5);
    public Setting<BypassMode> bypassMode = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), BypassMode.STRICT);
    public Setting<Boolean> confirmBreak = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), false);
    public Setting<Boolean> requireNearbyEnemy = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), false);
    public Setting<Integer> hasteLevel = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))),2, 1, 2);
    public Setting<Boolean> checkFluid = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), true);
    public Setting<Boolean> replaceWithAir = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), false);
    public Setting<Boolean> hasteOnBreak = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), false);
    public Setting<Boolean> swingHand = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), true);
    public final Setting<ColorSetting> renderColor = new Setting<>(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))),
            new ColorSetting(new Color(255, 255, 255, 100)));
    private class_2338 targetPos = null;
    private class_2350 targetFace = null;
    private int actionCount;
    public static double breakProgress;
    private long startTime;
    private long elapsedTime;
    private int currentSlot;
    private final TimerUtility breakTimer = new TimerUtility();
    private final TimerUtility swapTimer = new TimerUtility();

    public AutoMine() {
        super(xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), xorStringA(xorStringB(xorStringC(xorStringD(xorStringE(""))))), Category.PLAYER);
    }

    @Override
    public void onPreEnable() {
        actionCount = 0;
    }

    @Override
    public void onDisable() {
        targetPos = null;
        targetFace = null;
        if (mc.field_1724.method_6059(class_1294.field_5917)) {
            mc.field_1724.method_6016(class_1294.field_5917);
        }
    }

    public static boolean isBreakable(class_2338 pos) {
        return getBlockHardness(pos) > 0.0f;
    }

    public static float getBlockHardness(class_2338 pos) {
        return mc.field_1687.method_8320(pos).method_26214(mc.field_1687, pos);
    }

    public static boolean hasNearbyPlayer(class_2338 pos) {
        if (pos == null) {
            return false;
        }
        for (class_1657 player : mc.field_1687.method_18456()) {
            if (player == null || getDistanceTo(pos, player) > 5.0 || player.method_29504() || player == mc.field_1724 || CLion.friendManager.isFriend(player)) continue;
            if (getExposedPositions(player).contains(pos)) {
                return true;
            }
        }
        return false;
    }

    public static List<class_2338> getExposedPositions(class_1657 player) {
        List<class_2338> positions = new ArrayList<>();
        for (class_2338 pos : getBlocksInRange(player.method_24515(), 3, 1)) {
            List<class_1297> entities = mc.field_1687.method_8333(
                    null,
                    new class_238(pos),
                    entity -> (entity == player)
            );
            if (!entities.isEmpty()) continue;
            for (class_2350 direction : class_2350.values()) {
                if (direction == class_2350.field_11036 || direction == class_2350.field_11033) continue;
                entities = mc.field_1687.method_8333(
                        null,
                        new class_238(pos.method_10093(direction)),
                        entity -> (entity == player)
                );
                if (entities.isEmpty()) continue;
                positions.add(new class_2338(pos));
            }
        }
        return positions;
    }


    private static final ArrayList<class_2338> positionCache = new ArrayList<>();

    public static List<class_2338> getBlocksInRange(class_2338 center, int radius, int height) {
        positionCache.clear();
        for (int x = center.method_10263() - radius; x <= center.method_10263() + radius; x++) {
            for (int y = center.method_10264() - height; y <= center.method_10264() + height; y++) {
                for (int z = center.method_10260() - radius; z <= center.method_10260() + radius; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (getDistance(center, pos) > radius || positionCache.contains(pos)) continue;
                    positionCache.add(pos);
                }
            }
        }
        return positionCache;
    }

    public static double getDistance(class_2338 from, class_2338 to) {
        double dx = from.method_10263() - to.method_10263();
        double dy = from.method_10264() - to.method_10264();
        double dz = from.method_10260() - to.method_10260();
        return class_3532.method_15355((float) (dx * dx + dy * dy + dz * dz));
    }

    public static double getDistanceTo(class_2338 pos, class_1657 player) {
        if (pos == null || player == null) {
            return 99.0;
        }
        double dx = pos.method_10263() - player.method_23317();
        double dy = pos.method_10264() - player.method_23318();
        double dz = pos.method_10260() - player.method_23321();
        return class_3532.method_15355((float) (dx * dx + dy * dy + dz * dz));
    }

    @EventHandler
    public void onStartBreakingBlock(EventStartBreakingBlock event) {
        class_2338 pos = new class_2338(event.blockPos);
        if (!isBreakable(pos)) return;
        if (requireNearbyEnemy.getValue() && !hasNearbyPlayer(pos)) return;
        this.targetPos = pos;
        this.targetFace = event.direction;
        this.actionCount = 0;
        breakProgress = 0.0;
        startTime = System.currentTimeMillis();
        elapsedTime = -1;
    }

    public static boolean updateBreakProgress(int slot, class_2338 pos) {
        if (breakProgress >= 1) return true;
        class_2680 state = mc.field_1687.method_8320(pos);
        if (breakProgress < 1) {
            breakProgress += getBreakDelta(slot != 420 ? slot : mc.field_1724.method_31548().field_7545, state);
        }
        return false;
    }

    public static double getBreakDelta(int slot, class_2680 state) {
        float hardness = state.method_26214(null, null);
        if (hardness == -1.0f) return 0.0f;
        return getBreakSpeed(slot, state) / hardness / (state.method_29291() && !mc.field_1724.method_31548().field_7547.get(slot).method_7951(state) ? 100 : 30);
    }

    private static double getBreakSpeed(int slot, class_2680 state) {
        double speed = mc.field_1724.method_31548().field_7547.get(slot).method_7924(state);
        if (speed > 1.0) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(slot);
            int efficiency = class_1890.method_8225(class_1893.field_9131, stack);
            if (efficiency > 0 && !stack.method_7960()) {
                speed += efficiency * efficiency + 1;
            }
        }
        if (class_1292.method_5576(mc.field_1724)) {
            speed *= 1.0f + (class_1292.method_5575(mc.field_1724) + 1) * 0.2f;
        }
        if (mc.field_1724.method_6059(class_1294.field_5901)) {
            float miningFatigueMultiplier;
            switch (mc.field_1724.method_6112(class_1294.field_5901).method_5578()) {
                case 0 -> miningFatigueMultiplier = 0.3f;
                case 1 -> miningFatigueMultiplier = 0.09f;
                case 2 -> miningFatigueMultiplier = 0.0027f;
                default -> miningFatigueMultiplier = 8.1E-4f;
            }
            speed *= miningFatigueMultiplier;
        }
        if (mc.field_1724.method_5777(class_3486.field_15517) && !class_1890.method_8200(mc.field_1724)) {
            speed /= 5.0;
        }
        if (!mc.field_1724.method_24828()) {
            speed /= 5.0;
        }
        return speed;
    }

    @EventHandler
    public void onTick(EventPostTick event) {
        if (targetPos == null) return;
        currentSlot = findBestToolSlot();
        if (currentSlot == 420) return;
        if (getDistanceTo(targetPos, mc.field_1724) > range.getValue()) return;

        applyHaste(hasteOnBreak.getValue());

        if (!updateBreakProgress(currentSlot, targetPos)) {
            breakTimer.reset();
            elapsedTime = System.currentTimeMillis() - startTime + delay.getValue();
            swapTimer.reset();
        } else {
            mineBlock(currentSlot, targetPos, true);
        }

        if (bypassMode.getValue().equals(BypassMode.STRICT) && !mc.field_1687.method_22347(targetPos) && getDistanceTo(targetPos, mc.field_1724) < 5.0) {
            if (mc.field_1687.method_22347(targetPos)) swapTimer.reset();
            if (swapTimer.hasElapsedMillis(elapsedTime)) {
                mineBlock(currentSlot, targetPos, false);
                swapTimer.reset();
            }
        }
    }

    @EventHandler
    public void onBreakBlock(EventBreakBlock event) {
        if (currentSlot == 420 || targetPos == null) return;
        if (!bypassMode.getValue().equals(BypassMode.ON_BREAK)) return;
        mineBlock(currentSlot, targetPos, false);
    }

    // With the flag set the break is only sent once all checks pass; without it the checks are skipped.
    private void mineBlock(int slot, class_2338 pos, boolean checkReady) {
        if (checkReady && (slot == 420 || breakProgress < 1.0 || (checkFluid.getValue() && mc.field_1687.method_22347(targetPos)) || (!confirmBreak.getValue() && actionCount >= 1) || !breakTimer.hasElapsedTicks(timeout.getValue()))) {
            return;
        }
        swapSlots(mc.field_1724.method_31548().field_7545, slot);
        sendBreakPackets(pos);
        swapSlots(mc.field_1724.method_31548().field_7545, slot);
        breakTimer.reset();
    }

    // 420 means no usable slot was found.
    private int findBestToolSlot() {
        SearchInvResult selected = this.switchMode.getValue().equals(SwitchMode.FAST_TOOL) ? InventoryUtility.findFastestTool(mc.field_1687.method_8320(this.targetPos)) : InventoryUtility.find(new class_1792[]{class_1802.field_8335, class_1802.field_8403});
        return selected.found() ? selected.slot() : 420;
    }

    private void swapSlots(int invSlot, int hotbarSlot) {
        class_1703 handler = mc.field_1724.field_7512;
        Int2ObjectArrayMap<class_1799> map = new Int2ObjectArrayMap<>();
        map.put(InventoryUtility.toScreenSlot(hotbarSlot), handler.method_7611(InventoryUtility.toScreenSlot(hotbarSlot)).method_7677());
        sendPacket(new class_2813(handler.field_7763, handler.method_37421(), invSlot + 36, hotbarSlot, class_1713.field_7791, handler.method_34255().method_7972(), map));
    }

    private void sendBreakPackets(class_2338 pos) {
        sendPacket(new class_2846(class_2847.field_12973, pos, targetFace));
        if (swingHand.getValue()) {
            mc.field_1724.method_6104(class_1268.field_5808);
        }
        if (replaceWithAir.getValue()) {
            mc.field_1687.method_8501(pos, class_2246.field_10124.method_9564());
        }
        actionCount += 1;
    }

    private void applyHaste(boolean apply) {
        if (!mc.field_1724.method_6059(class_1294.field_5917)) {
            if (!apply) return;
            mc.field_1724.method_6092(new class_1293(class_1294.field_5917, 255, hasteLevel.getValue() - 1, false, false, true));
        }
    }

    @Override
    public void onWorldRender(class_4587 matrices) {
        if (targetPos == null) return;
        int slot = findBestToolSlot();
        if (slot == 420) return;
        if (getDistanceTo(targetPos, mc.field_1724) > range.getValue()) return;
        double scale = breakProgress / 2.0f;
        class_243 center = targetPos.method_46558();
        class_238 box = new class_238(center.field_1352 - scale, center.field_1351 - scale, center.field_1350 - scale, center.field_1352 + scale, center.field_1351 + scale, center.field_1350 + scale);
        Render3DEngine.drawBox(matrices,box, renderColor.getValue().toColor());
    }

    public enum SwitchMode {
        FAST_TOOL,
        // the golden or iron pickaxe, wherever it is in the inventory
        PICKAXE
    }

    public enum BypassMode {
        STRICT,
        ON_BREAK
    }

    private static String xorStringA(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ 0x603));
        }
        return sb.toString();
    }

    private static String xorStringB(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ 0xdc));
        }
        return sb.toString();
    }

    private static String xorStringC(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ 0x686));
        }
        return sb.toString();
    }

    private static String xorStringD(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ 0x9b));
        }
        return sb.toString();
    }

    private static String xorStringE(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            sb.append((char) (s.charAt(i) ^ 0xbf));
        }
        return sb.toString();
    }
}
