package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.modules.impl.combat.KillAura;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;
import cn.ralnofen.clion.utility.player.InventoryUtility;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_2828;
import net.minecraft.class_2828.class_2831;
import net.minecraft.class_2838;
import net.minecraft.class_2868;
import net.minecraft.class_746;

public class MiddleClick extends Module {
    public Setting<Boolean> clickFriend = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x48cc ^ 0xffff920c ^ 0x633b ^ 0xffffb9fa) != 0);
    public Setting<Boolean> throwPearl = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x1fbc ^ 0xffffe784 ^ 0x2ea5 ^ 0xffffd69c) != 0);
    public Setting<Boolean> swapBack = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x51e6 ^ 0xffffb896 ^ 0x7343 ^ 0xffff9a32) != 0,
            value -> {
                return throwPearl.getValue();
            });
    public Setting<Boolean> silentSwap = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x49a8 ^ 0xffffd8dd ^ 0x514a ^ 0xffffc03e) != 0,
            value -> {
                return throwPearl.getValue();
            });
    public Setting<Integer> pearlDelay = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , 0x3b9b ^ 0xffffbd7a ^ 0x5640 ^ 0xffffd0c5, 0x32d8 ^ 0xffffa409 ^ 0x26b2 ^ 0xffffb063, 0x5cba ^ 0xffffbfe7 ^ 0x67fe ^ 0xffff874b, value -> {
        return !swapBack.getValue() ? (0x15ed ^ 0xffffb6f9 ^ 0x18e2 ^ 0xffffbbf7) != 0 : (0x20d8 ^ 0xffffa423 ^ 0x40c7 ^ 0xffffc43c) != 0;
    });
    public Setting<Boolean> throwExp = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x50b ^ 0xffffd185 ^ 0x32fb ^ 0xffffe675) != 0);
    public Setting<Boolean> expSwapBack = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x349d ^ 0xffffa679 ^ 0x2151 ^ 0xffffb3b5) != 0,
            value -> {
                return throwExp.getValue();
            });
    public Setting<Boolean> restoreSlot = new Setting<>(
            decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            , (0x7522 ^ 0xffffd306 ^ 0x4eb3 ^ 0xffffe896) != 0,
            value -> {
                return throwExp.getValue();
            });
    public TimerUtility timer = new TimerUtility();
    private int savedSlot = 0xffffe421 ^ 0xffffafc9 ^ 0x550a ^ 0xffffe11d;
    /** the last pearl thread started: no other starts until its last step has run */
    private PearlThread pearlThread;

    public MiddleClick() {
        super(decodeXorStatic(
                decodeXorClass(
                        decodeXorNative(
                                decodeXorPrivate(decodeXorFloat("")))))
                , decodeXorStatic(
                decodeXorClass(
                        decodeXorNative(
                                decodeXorPrivate(decodeXorFloat("")))))
                , Module.Category.MISC);
    }

    @Override
    public String getSuffix() {
        StringBuilder s = new StringBuilder();
        if (this.clickFriend.getValue()) {
            s.append(decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            );
        }
        if (this.throwExp.getValue()) {
            s.append(decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            );
        }
        if (this.throwPearl.getValue()) {
            s.append(decodeXorStatic(
                    decodeXorClass(
                            decodeXorNative(
                                    decodeXorPrivate(decodeXorFloat("")))))
            );
        }
        return s.toString();
    }

    @EventHandler
    public void onSync(EventSync event) {
        if (nullCheck()) {
            return;
        }

        if (this.throwExp.getValue() && this.expSwapBack.getValue() && Module.mc.field_1690.field_1871.method_1434()) {
            Module.mc.field_1724.method_36457(90.0f);
        }

        if (this.clickFriend.getValue() && Module.mc.field_1755 == null && Module.mc.field_1690.field_1871.method_1434() && Module.mc.field_1692 != null && Module.mc.field_1692 instanceof class_1657 && this.timer.isMillisElapsed(800L)) {
            final class_1657 player = (class_1657)Module.mc.field_1692;
            if (CLion.friendManager.isFriend(player.method_5477().getString())) {
                CLion.friendManager.removeFriend(player.method_5477().getString());
                Command.sendPrefixedMessage("" + player.method_5477().getString() + "");
            }
            else {
                CLion.friendManager.addFriend(player.method_5477().getString());
                Command.sendPrefixedMessage("" + player.method_5477().getString());
            }
            this.timer.reset();
            return;
        }

        if (this.throwPearl.getValue() && this.timer.isMillisElapsed(500L) && (this.pearlThread == null || this.pearlThread.done) && Module.mc.field_1755 == null && Module.mc.field_1690.field_1871.method_1434()) {
            if (ModuleManager.killAuraModule.isActive() && KillAura.target != null) {
                Module.mc.field_1724.field_3944.method_2883(new class_2828.class_2831(Module.mc.field_1724.method_36454(), Module.mc.field_1724.method_36455(), Module.mc.field_1724.method_24828()));
            }
            if (this.swapBack.getValue()) {
                if (this.silentSwap.getValue() && (!this.silentSwap.getValue() || this.findPearlSlot() == (0xffffc3eb ^ 0xffff894f ^ 0x33fa ^ 0xffff86a1))) {
                    final int pearlSlot = InventoryUtility.getItemSlot(class_1802.field_8634);
                    if (pearlSlot != (0xffffc248 ^ 0xffffefac ^ 0x246 ^ 0xffffd05d)) {
                        Module.mc.field_1724.field_3944.method_2883(new class_2838(pearlSlot));
                        Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
                        Module.mc.field_1724.field_3944.method_2883(new class_2838(pearlSlot));
                    }
                }
                else {
                    final int slot = this.findPearlSlot();
                    final int prevSlot = Module.mc.field_1724.method_31548().field_7545;
                    if (slot != (0xffffd719 ^ 0xffffadb8 ^ 0x15ca ^ 0xffff9094)) {
                        Module.mc.field_1724.method_31548().field_7545 = slot;
                        Module.mc.method_1562().method_2883(new class_2868(slot));
                        Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
                        Module.mc.field_1724.method_31548().field_7545 = prevSlot;
                        Module.mc.method_1562().method_2883(new class_2868(prevSlot));
                    }
                }
            }
            else if (this.silentSwap.getValue() && (!this.silentSwap.getValue() || this.findPearlSlot() == (0xffffb84b ^ 0xffffd743 ^ 0x61e2 ^ 0xfffff115))) {
                final int pearlSlot = InventoryUtility.getItemSlot(class_1802.field_8634);
                final int prevSlot = Module.mc.field_1724.method_31548().field_7545;
                if (pearlSlot != (0xffffce9a ^ 0xfffff695 ^ 0x5154 ^ 0xffff96a4)) {
                    Module.mc.method_1562().method_2883(new class_2868(Module.mc.field_1724.method_31548().field_7545));
                    (this.pearlThread = new PearlThread(this, Module.mc.field_1724, pearlSlot, prevSlot, this.pearlDelay.getValue(), (0x2b69 ^ 0xffffac46 ^ 0x3140 ^ 0xffffb66e) != 0)).start();
                }
            }
            else {
                final int slot = this.findPearlSlot();
                final int prevSlot = Module.mc.field_1724.method_31548().field_7545;
                if (slot != (0xffffad23 ^ 0xffffa28d ^ 0xff7 ^ 0xffffffa6)) {
                    (this.pearlThread = new PearlThread(this, Module.mc.field_1724, slot, prevSlot, this.pearlDelay.getValue(), (0x6e9b ^ 0xffffea0f ^ 0x4e6d ^ 0xffffcaf9) != 0)).start();
                }
            }
            this.timer.reset();
        }

        if (this.throwExp.getValue()) {
            if (Module.mc.field_1690.field_1871.method_1434()) {
                final int expSlot = this.findExpSlot();
                if (expSlot != (0xffffed23 ^ 0xffff87f0 ^ 0x3491 ^ 0xffffa1bd)) {
                    final int prevSlot = Module.mc.field_1724.method_31548().field_7545;
                    Module.mc.field_1724.method_31548().field_7545 = expSlot;
                    Module.mc.method_1562().method_2883(new class_2868(expSlot));
                    Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
                    if (this.restoreSlot.getValue()) {
                        Module.mc.field_1724.method_31548().field_7545 = prevSlot;
                        Module.mc.method_1562().method_2883(new class_2868(prevSlot));
                    }
                }
                else if (this.savedSlot != (0xffffc588 ^ 0xffff80f6 ^ 0x658d ^ 0xffffdf0c)) {
                    Module.mc.field_1724.method_31548().field_7545 = this.savedSlot;
                    Module.mc.method_1562().method_2883(new class_2868(this.savedSlot));
                    this.savedSlot = 0xffffdeaa ^ 0xffffdd18 ^ 0xfba ^ 0xfffff3f7;
                }
            }
            else if (this.savedSlot != (0xffffaf1c ^ 0xffffbe21 ^ 0x3bb9 ^ 0xffffd57b)) {
                Module.mc.field_1724.method_31548().field_7545 = this.savedSlot;
                Module.mc.method_1562().method_2883(new class_2868(this.savedSlot));
                this.savedSlot = 0xffffb420 ^ 0xffffc4e2 ^ 0x4d2e ^ 0xffffc213;
            }
        }
    }

    private int findPearlSlot() {
        int slot = 0xffffcc54 ^ 0xffffa6b8 ^ 0x505c ^ 0xffffc54f;
        if (Module.mc.field_1724.method_6047().method_7909() == class_1802.field_8634) {
            slot = Module.mc.field_1724.method_31548().field_7545;
        }
        if (slot == (0xffff93ba ^ 0xffffcd74 ^ 0x3659 ^ 0xffff9768)) {
            for (int i = 0x6e2d ^ 0xfffff8d2 ^ 0x4221 ^ 0xffffd4de; i < (0x1953 ^ 0xffffbcb1 ^ 0x27ed ^ 0xffff8206); ++i) {
                if (Module.mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8634) {
                    slot = i;
                    break;
                }
            }
        }
        return slot;
    }

    private int findExpSlot() {
        int slot = 0xffff9beb ^ 0xffffbf04 ^ 0x580d ^ 0xffff831d;
        if (Module.mc.field_1724.method_6047().method_7909() == class_1802.field_8287) {
            slot = Module.mc.field_1724.method_31548().field_7545;
        }
        if (slot == (0xffffc819 ^ 0xfffffb90 ^ 0x1433 ^ 0xffffd845)) {
            for (int i = 0x6f46 ^ 0xffffc125 ^ 0x83f ^ 0xffffa65c; i < (0x21c4 ^ 0xffffe84a ^ 0x4c06 ^ 0xffff8581); ++i) {
                if (Module.mc.field_1724.method_31548().method_5438(i).method_7909() == class_1802.field_8287) {
                    slot = i;
                    break;
                }
            }
        }
        return slot;
    }

    // Each decoder XORs every character of the string with its own key.
    private static String decodeXorStatic(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x1531 ^ 0xffffc480 ^ 0x3c8b ^ 0xffffed3a; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x7df2 ^ 0xffffb728 ^ 0x228d ^ 0xffffe8d9)));
        }
        return builder.toString();
    }

    private static String decodeXorClass(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x1567 ^ 0xffffb7f0 ^ 0x5d3c ^ 0xffffffab; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x4f3b ^ 0xffffe309 ^ 0x29d8 ^ 0xffff8470)));
        }
        return builder.toString();
    }

    private static String decodeXorNative(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x5fe3 ^ 0xffffc8d3 ^ 0x179a ^ 0xffff80aa; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x2fda ^ 0xffffb0e6 ^ 0x642c ^ 0xffffffcc)));
        }
        return builder.toString();
    }

    private static String decodeXorPrivate(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x4d09 ^ 0xffff9363 ^ 0x3eaf ^ 0xffffe0c5; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x2c87 ^ 0xffff9480 ^ 0x716d ^ 0xffffcb2a)));
        }
        return builder.toString();
    }

    private static String decodeXorFloat(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0x7a11 ^ 0xffffb37d ^ 0x619c ^ 0xffffa8f0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x7e42 ^ 0xffffd405 ^ 0x5b3 ^ 0xffffae5f)));
        }
        return builder.toString();
    }

    public static class PearlThread extends Thread {
        public class_746 player;
        int pearlSlot;
        int restoreSlot;
        int delay;
        boolean clickMode;
        /** set on the client thread by its last step */
        boolean done;
        final MiddleClick owner;

        public PearlThread(final MiddleClick owner, final class_746 player, final int pearlSlot, final int restoreSlot, final int delay, final boolean clickMode) {
            super();
            this.owner = owner;
            this.player = player;
            this.pearlSlot = pearlSlot;
            this.restoreSlot = restoreSlot;
            this.delay = delay;
            this.clickMode = clickMode;
        }

        @Override
        public void run() {
            // each step is handed to the client thread, which runs it on its next tick unless the player has left the world
            if (!this.clickMode) {
                CLion.asyncManager.scheduleForPlayer(() -> {
                    Module.mc.field_1724.method_31548().field_7545 = this.pearlSlot;
                    Module.mc.method_1562().method_2883(new class_2868(this.pearlSlot));
                }, 0L);
                try {
                    Thread.sleep(this.delay);
                }
                catch (Exception ex) {}
                CLion.asyncManager.scheduleForPlayer(() -> {
                    Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
                }, 0L);
                try {
                    Thread.sleep(this.delay);
                }
                catch (Exception ex) {}
                CLion.asyncManager.schedule(() -> this.done = true, 0L);
                CLion.asyncManager.scheduleForPlayer(() -> {
                    Module.mc.field_1724.method_31548().field_7545 = this.restoreSlot;
                    Module.mc.method_1562().method_2883(new class_2868(this.restoreSlot));
                }, 0L);
                super.run();
            }
            else {
                CLion.asyncManager.scheduleForPlayer(() -> {
                    Module.mc.field_1761.method_2906(Module.mc.field_1724.field_7512.field_7763, this.pearlSlot, this.restoreSlot, class_1713.field_7791, Module.mc.field_1724);
                }, 0L);
                try {
                    Thread.sleep(this.delay);
                }
                catch (Exception ex) {}
                CLion.asyncManager.scheduleForPlayer(() -> {
                    if (ModuleManager.killAuraModule.isActive() && KillAura.target != null) {
                        Module.mc.field_1724.field_3944.method_2883(new class_2828.class_2831(Module.mc.field_1724.method_36454(), Module.mc.field_1724.method_36455(), Module.mc.field_1724.method_24828()));
                    }
                    Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
                }, 0L);
                try {
                    Thread.sleep(this.delay);
                }
                catch (Exception ex) {}
                CLion.asyncManager.schedule(() -> this.done = true, 0L);
                CLion.asyncManager.scheduleForPlayer(() -> {
                    Module.mc.field_1761.method_2906(Module.mc.field_1724.field_7512.field_7763, this.pearlSlot, this.restoreSlot, class_1713.field_7791, Module.mc.field_1724);
                }, 0L);
                super.run();
            }
        }
    }
}
