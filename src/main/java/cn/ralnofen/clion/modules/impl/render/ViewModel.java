/*
 * Adjusts how held items are drawn in first person by reading per-hand translate, scale and
 * rotation settings and applying them to the matrix stack carried by each EventHeldItemRenderer.
 * The constructor builds every setting and links it into a tree of Parent groups through
 * setParent, and the two static settings come from the static initializer. Each render event may
 * first rewrite the rotation settings through clampedDelta, so smoothing state is kept in the
 * settings themselves across frames. A separate post-update hook can pin the main-hand equip
 * progress through the IHeldItemRenderer accessor while the module is enabled.
 */
package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.events.impl.EventHeldItemRenderer;
import cn.ralnofen.clion.injection.accessors.IHeldItemRenderer;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Parent;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_7833;

/**
 * Module of the RENDER category whose settings drive both the held-item render handler and the
 * post-update equip-progress hook.
 */
public class ViewModel
extends Module {
    /**
     * When true, onPostUpdate rewrites the main-hand equip progress and stored stack each update;
     * it has no parent group.
     */
    public Setting<Boolean> fixEquipProgress;
    /**
     * Top of the main-hand tree: the scale, translate, rotation and smooth groups below attach to
     * it through setParent.
     */
    public final Setting<Parent> mainHandGroup;
    public final Setting<Parent> mainHandScaleGroup;
    /**
     * Scale factors read on every main-hand render event and passed to the matrix stack after the
     * translation.
     */
    public final Setting<Float> mainHandScaleX;
    public final Setting<Float> mainHandScaleY;
    public final Setting<Float> mainHandScaleZ;
    public final Setting<Parent> mainHandTranslateGroup;
    /**
     * Offsets read on every main-hand render event and applied to the matrix stack before scaling
     * and rotation.
     */
    public final Setting<Float> mainHandTranslateX;
    public final Setting<Float> mainHandTranslateY;
    public final Setting<Float> mainHandTranslateZ;
    public final Setting<Parent> mainHandRotationGroup;
    /**
     * Rotation angles in degrees; the render handler reads them and, with smoothing on, also
     * writes them back.
     */
    public final Setting<Float> mainHandRotationX;
    public final Setting<Float> mainHandRotationY;
    public final Setting<Float> mainHandRotationZ;
    public final Setting<Parent> mainHandSmoothGroup;
    /**
     * Each flag enables the clampedDelta rewrite of the matching main-hand rotation axis on every
     * main-hand render event.
     */
    public Setting<Boolean> mainHandSmoothX;
    public Setting<Boolean> mainHandSmoothY;
    public Setting<Boolean> mainHandSmoothZ;
    /**
     * Amount subtracted from each smoothed main-hand rotation on every render event; one value is
     * shared by all three axes.
     */
    public final Setting<Float> mainHandSmoothTarget;
    /**
     * Top of the off-hand tree, mirroring the main-hand groups and used when the event's hand is
     * not the main hand.
     */
    public final Setting<Parent> offHandGroup;
    public final Setting<Parent> offHandScaleGroup;
    public final Setting<Float> offHandScaleX;
    public final Setting<Float> offHandScaleY;
    public final Setting<Float> offHandScaleZ;
    public final Setting<Parent> offHandTranslateGroup;
    public final Setting<Float> offHandTranslateX;
    public final Setting<Float> offHandTranslateY;
    public final Setting<Float> offHandTranslateZ;
    public final Setting<Parent> offHandRotationGroup;
    public final Setting<Float> offHandRotationX;
    public final Setting<Float> offHandRotationY;
    public final Setting<Float> offHandRotationZ;
    public final Setting<Parent> offHandSmoothGroup;
    public Setting<Boolean> offHandSmoothX;
    public Setting<Boolean> offHandSmoothY;
    public Setting<Boolean> offHandSmoothZ;
    /**
     * Off-hand counterpart of mainHandSmoothTarget, shared by the three off-hand smoothed axes.
     */
    public final Setting<Float> offHandSmoothTarget;
    /**
     * Static, so one instance is created in the static initializer and shared by every ViewModel
     * object.
     */
    public static Setting<Boolean> showDebug;
    /**
     * Integer setting, also static and created once at class load.
     */
    public static Setting<Integer> swingCount;
    public final Setting<Parent> swingGroup;
    public final Setting<Float> swingAmplitude;
    public final Setting<Float> swingSpeed;
    private static int buildFlag;

    // Returns current - target while it lies within (-180, 180], otherwise 180.
    private double clampedDelta(double current, double target) {
        // Both bounds are checked on the same difference; for example current 30 and target 10
        // give 20, returned as is.
        if (current - target <= 180.0 && current - target > -180.0) {
            return current - target;
        }
        // Reached when the difference is -180 or below, or above 180: current -175 with target 10
        // gives -185, which fails the lower bound, so 180 is returned.
        return 180.0;
    }

    /**
     * Subscribed through the orbit event bus; it only edits the matrix stack the event carries, so
     * its transforms affect that one hand's item.
     */
    @EventHandler
    private void onHeldItemRender(EventHeldItemRenderer event) {
        // Equality with class_1268.field_5808 selects the main-hand settings; every other hand
        // value takes the off-hand branch.
        if (event.getHand() == class_1268.field_5808) {
            // Smoothing writes the result back into the rotation setting, so the next frame starts
            // from the new value: rotation 30 with target 10 becomes 20, then 10, then 0 on later
            // frames.
            if (this.mainHandSmoothX.getValue().booleanValue()) {
                this.mainHandRotationX.setValue(Float.valueOf((float)this.clampedDelta((double)this.mainHandRotationX.getValue().floatValue(), (double)this.mainHandSmoothTarget.getValue().floatValue())));
            }
            if (this.mainHandSmoothY.getValue().booleanValue()) {
                this.mainHandRotationY.setValue(Float.valueOf((float)this.clampedDelta((double)this.mainHandRotationY.getValue().floatValue(), (double)this.mainHandSmoothTarget.getValue().floatValue())));
            }
            if (this.mainHandSmoothZ.getValue().booleanValue()) {
                this.mainHandRotationZ.setValue(Float.valueOf((float)this.clampedDelta((double)this.mainHandRotationZ.getValue().floatValue(), (double)this.mainHandSmoothTarget.getValue().floatValue())));
            }
            // Translation is pushed first, so the offsets are not multiplied by the scale factors
            // that follow.
            event.getMatrixStack().method_46416(this.mainHandTranslateX.getValue().floatValue(), this.mainHandTranslateY.getValue().floatValue(), this.mainHandTranslateZ.getValue().floatValue());
            // Scaling comes after translation and before the rotations, so it stretches the item
            // along its own axes at the already shifted origin.
            event.getMatrixStack().method_22905(this.mainHandScaleX.getValue().floatValue(), this.mainHandScaleY.getValue().floatValue(), this.mainHandScaleZ.getValue().floatValue());
            // The three rotations are multiplied in as quaternions from rotationDegrees in X, Y, Z
            // order; each later one turns about axes already turned by the earlier ones, so
            // changing the order changes the final pose.
            event.getMatrixStack().method_22907(class_7833.field_40714.rotationDegrees(this.mainHandRotationX.getValue().floatValue()));
            event.getMatrixStack().method_22907(class_7833.field_40716.rotationDegrees(this.mainHandRotationY.getValue().floatValue()));
            event.getMatrixStack().method_22907(class_7833.field_40718.rotationDegrees(this.mainHandRotationZ.getValue().floatValue()));
        } else {
            // Same smoothing as the main-hand branch but using the off-hand rotation settings and
            // offHandSmoothTarget.
            if (this.offHandSmoothX.getValue().booleanValue()) {
                this.offHandRotationX.setValue(Float.valueOf((float)this.clampedDelta((double)this.offHandRotationX.getValue().floatValue(), (double)this.offHandSmoothTarget.getValue().floatValue())));
            }
            if (this.offHandSmoothY.getValue().booleanValue()) {
                this.offHandRotationY.setValue(Float.valueOf((float)this.clampedDelta((double)this.offHandRotationY.getValue().floatValue(), (double)this.offHandSmoothTarget.getValue().floatValue())));
            }
            if (this.offHandSmoothZ.getValue().booleanValue()) {
                this.offHandRotationZ.setValue(Float.valueOf((float)this.clampedDelta((double)this.offHandRotationZ.getValue().floatValue(), (double)this.offHandSmoothTarget.getValue().floatValue())));
            }
            // Same translate, scale, rotate order as the main-hand branch, with off-hand values.
            event.getMatrixStack().method_46416(this.offHandTranslateX.getValue().floatValue(), this.offHandTranslateY.getValue().floatValue(), this.offHandTranslateZ.getValue().floatValue());
            event.getMatrixStack().method_22905(this.offHandScaleX.getValue().floatValue(), this.offHandScaleY.getValue().floatValue(), this.offHandScaleZ.getValue().floatValue());
            event.getMatrixStack().method_22907(class_7833.field_40714.rotationDegrees(this.offHandRotationX.getValue().floatValue()));
            event.getMatrixStack().method_22907(class_7833.field_40716.rotationDegrees(this.offHandRotationY.getValue().floatValue()));
            event.getMatrixStack().method_22907(class_7833.field_40718.rotationDegrees(this.offHandRotationZ.getValue().floatValue()));
        }
    }

    /**
     * Runs after each update; the enabled check below keeps it from touching the renderer while
     * the module is off.
     */
    @Override
    public void onPostUpdate() {
        if (!this.isEnabled()) {
            return;
        }
        // The test is less-or-equal, so a progress of exactly 1.0 also passes and is written again
        // each update: 0.4 becomes 1.0, and the next update rewrites 1.0 to 1.0.
        if (this.fixEquipProgress.getValue().booleanValue() && ((IHeldItemRenderer)mc.method_1561().method_43336()).getEquippedProgressMainHand() <= 1.0f) {
            ((IHeldItemRenderer)mc.method_1561().method_43336()).setEquippedProgressMainHand(1.0f);
            ((IHeldItemRenderer)mc.method_1561().method_43336()).setItemStackMainHand(mc.field_1724.method_6047());
        }
    }

    // The five decoders below each XOR every character with a fixed key.
    private static String xorDecodeA(String encoded) {
        // Output grows one character per loop pass and is returned as a new String; the input is
        // never changed.
        StringBuilder decoded = new StringBuilder();
        // Start position folded from four XORed constants; characters before it are not copied to
        // the output.
        int index = 0x4D13 ^ 0xFFFF9301 ^ 0x12FB ^ 0xFFFFCCE9;
        while (index < encoded.length()) {
            char c = encoded.charAt(index);
            // Recomputed inside the loop from the same constants, so every character gets the same
            // key.
            int key = 0xFFFFC0CA ^ 0x4CE2 ^ 0xFFFFAE5D ^ 0x2076;
            // The cast keeps only the low 16 bits of the int XOR result, so the output character
            // is always a valid char value.
            char decodedChar = (char)(c ^ key);
            decoded.append(decodedChar);
            ++index;
        }
        return decoded.toString();
    }

    /**
     * Same loop as xorDecodeA with its own start index and key constants.
     */
    private static String xorDecodeB(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int index = 0x6A9F ^ 0xFFFF9F1C ^ 0x3639 ^ 0xFFFFC3BA;
        while (index < encoded.length()) {
            char c = encoded.charAt(index);
            int key = 0xFFFFAFD8 ^ 0x698D ^ 0xFFFFCB91 ^ 0xF56;
            char decodedChar = (char)(c ^ key);
            decoded.append(decodedChar);
            ++index;
        }
        return decoded.toString();
    }

    /**
     * Same loop shape as the other decoders, with its own start index and key.
     */
    private static String xorDecodeC(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int index = 0x2DE7 ^ 0xFFFFD3CB ^ 0x4294 ^ 0xFFFFBCB8;
        while (index < encoded.length()) {
            char c = encoded.charAt(index);
            int key = 0xFFFFB207 ^ 0x4A39 ^ 0xFFFFD384 ^ 0x299D;
            char decodedChar = (char)(c ^ key);
            decoded.append(decodedChar);
            ++index;
        }
        return decoded.toString();
    }

    /**
     * Same loop shape as the other decoders, with its own start index and key.
     */
    private static String xorDecodeD(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int index = 0x356F ^ 0xFFFFE3C6 ^ 0x6A14 ^ 0xFFFFBCBD;
        while (index < encoded.length()) {
            char c = encoded.charAt(index);
            int key = 0xFFFFC780 ^ 0x1CDE ^ 0xFFFF9B06 ^ 0x40DA;
            char decodedChar = (char)(c ^ key);
            decoded.append(decodedChar);
            ++index;
        }
        return decoded.toString();
    }

    /**
     * Innermost call in every nested chain, so its output is what xorDecodeD receives.
     */
    private static String xorDecodeE(String encoded) {
        StringBuilder decoded = new StringBuilder();
        int index = 0x6494 ^ 0xFFFFE464 ^ 0x4B02 ^ 0xFFFFCBF2;
        while (index < encoded.length()) {
            char c = encoded.charAt(index);
            int key = 0xFFFFBA84 ^ 0xA95 ^ 0xFFFF97BF ^ 0x26D0;
            char decodedChar = (char)(c ^ key);
            decoded.append(decodedChar);
            ++index;
        }
        return decoded.toString();
    }

    static {
        // Static setting built once at class load; its name comes from the five decoders applied E
        // first and A last, and its default is the truth of an XOR expression compared with zero.
        showDebug = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x11c1 ^ 0xffffbaf4 ^ 0x1a3a ^ 0xffffb10e) != 0);
        // Built with a name and three Integer values, each folded from XORed constants, in the
        // same decoder order as the other names.
        swingCount = new Setting<Integer>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Integer.valueOf(0x730a ^ 0xffff8855 ^ 0x5312 ^ 0xffffa84b), Integer.valueOf(0x35b7 ^ 0xffffc87f ^ 0x6faf ^ 0xffff9266), Integer.valueOf(0x2804 ^ 0xffffa023 ^ 0xe9a ^ 0xffff868f));
    }

    /**
     * Builds every instance setting in order; a group must be created before any child that passes
     * it to setParent, so reordering these lines could hand a child an unset field.
     */
    public ViewModel() {
        // Name and second string both pass through the same five-decoder chain before reaching the
        // Module constructor with the RENDER category.
        super(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Module.Category.RENDER);
        // Boolean default is the result of testing an XORed constant against zero; no parent is
        // set.
        this.fixEquipProgress = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x2ba2 ^ 0xffffccab ^ 0x741b ^ 0xffff9312) != 0);
        // A Parent takes a boolean and an int, both derived from XOR expressions; this group has
        // no parent of its own.
        this.mainHandGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x2141 ^ 0xfffff1e0 ^ 0x7e55 ^ 0xffffaef4) != 0, 0x5520 ^ 0xffff921d ^ 0x4a1f ^ 0xffff8d22));
        // setParent is chained onto the new setting and its result stored, which links this scale
        // group under mainHandGroup.
        this.mainHandScaleGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0xbd7 ^ 0xffffef81 ^ 0x78f0 ^ 0xffff9ca6) != 0, 0xb45 ^ 0xffffb324 ^ 0x52a4 ^ 0xffffeac4)).setParent(this.mainHandGroup);
        // Each float is rebuilt from raw IEEE-754 bits with Float.intBitsToFloat; three Float
        // values are passed along with the name.
        this.mainHandScaleX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x29e6 ^ 0x87d9 ^ 0xea0a ^ 0x9b8d08c9 ^ (0x3e6d ^ 0x833c ^ 0xc4ab ^ 0xa40d3506))), Float.valueOf(Float.intBitsToFloat(0xcb2b ^ 0xe205 ^ 0x2b37 ^ 0x4df64df1 ^ (0x5d85 ^ 0x84cc ^ 0x27e7 ^ 0x703a7d8b))), Float.valueOf(Float.intBitsToFloat(0x5431 ^ 0x1a9d4 ^ 0x277f ^ 0x7e0cdf12 ^ (0x5c2f ^ 0x1b962 ^ 0x2859 ^ 0x3eacc89c)))).setParent(this.mainHandScaleGroup);
        this.mainHandScaleY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x1dc6 ^ 0xe1d4 ^ 0x2e70 ^ 0xe23256b7 ^ (0x1114 ^ 0x90c3 ^ 0x6767 ^ 0xddb26265))), Float.valueOf(Float.intBitsToFloat(0x2190 ^ 0x15722 ^ 0x1b246 ^ 0x898e5b89 ^ (0x9838 ^ 0x6a1b ^ 0x9080 ^ 0xb4423113))), Float.valueOf(Float.intBitsToFloat(0x1eb52 ^ 0x68f8 ^ 0x1e678 ^ 0x91e2b28d ^ (0x183c0 ^ 0x1c395 ^ 0x5e43 ^ 0xd142c949)))).setParent(this.mainHandScaleGroup);
        this.mainHandScaleZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xc2e ^ 0x3e894 ^ 0x6b56 ^ 0xea25ab56 ^ (0x40da ^ 0x38bb9 ^ 0x12a ^ 0xd5a5eef3))), Float.valueOf(Float.intBitsToFloat(0x2dfa ^ 0xef41 ^ 0x2b0 ^ 0x9a2b5635 ^ (0xed03 ^ 0x113c0 ^ 0x79ed ^ 0xa7e6dddd))), Float.valueOf(Float.intBitsToFloat(0x5b4 ^ 0x1973d ^ 0x1f636 ^ 0x3d14bf50 ^ (0x1d00d ^ 0x1fec1 ^ 0x4ac7 ^ 0x7db4bfe4)))).setParent(this.mainHandScaleGroup);
        // Translate group linked under mainHandGroup, so its three offsets sit two levels below
        // the top group.
        this.mainHandTranslateGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x6901 ^ 0xffffb9ad ^ 0xd68 ^ 0xffffddc4) != 0, 0x1868 ^ 0xffffb0fc ^ 0x904 ^ 0xffffa191)).setParent(this.mainHandGroup);
        this.mainHandTranslateX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x19043 ^ 0xec16 ^ 0x1dd18 ^ 0x8fc636b1 ^ (0x72e0 ^ 0xe5ff ^ 0x1c4a ^ 0x8fc61ca9))), Float.valueOf(Float.intBitsToFloat(0xac3c ^ 0x4145 ^ 0xd2a7 ^ 0x36501e19 ^ (0x1aaa ^ 0x1fbb4a ^ 0x6019 ^ 0xf60fe03e))), Float.valueOf(Float.intBitsToFloat(0xfcb08 ^ 0xfaafe ^ 0x30c0 ^ 0x6d87a3d9 ^ (0xfa2b4 ^ 0x7683 ^ 0xfaf50 ^ 0x2dc78988)))).setParent(this.mainHandTranslateGroup);
        this.mainHandTranslateY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x37b0 ^ 0x1f97cb ^ 0x24c8 ^ 0x10af8d18 ^ (0x1a95 ^ 0x1fab6c ^ 0x72a5 ^ 0x10afcaf7))), Float.valueOf(Float.intBitsToFloat(0x1ad2 ^ 0x1ad74 ^ 0x1f133 ^ 0x30c089f9 ^ (0x188cc ^ 0x1c986 ^ 0x4cf8 ^ 0xf080c2de))), Float.valueOf(Float.intBitsToFloat(0x568c ^ 0x6ad5 ^ 0x84 ^ 0x3a018cba ^ (0x3bf7a ^ 0x3b158 ^ 0x10ea ^ 0x7a41aeaf)))).setParent(this.mainHandTranslateGroup);
        this.mainHandTranslateZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x7839b ^ 0xdba6 ^ 0x79068 ^ 0x8034ada ^ (0x70a ^ 0x8b3d ^ 0x1eef ^ 0x8031057))), Float.valueOf(Float.intBitsToFloat(0xe0f2 ^ 0x36cc7 ^ 0x2800 ^ 0xeca1ef67 ^ (0xf336 ^ 0x3a7b2 ^ 0xe416 ^ 0x2ce1fbc0))), Float.valueOf(Float.intBitsToFloat(0x7acfc ^ 0x737bd ^ 0xa48 ^ 0xc2033c6a ^ (0x638f ^ 0x7ed8 ^ 0x2d27 ^ 0x82439d13)))).setParent(this.mainHandTranslateGroup);
        // Rotation group under mainHandGroup; the three angle settings attach to it next.
        this.mainHandRotationGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x315d ^ 0xffffd9fa ^ 0xc9 ^ 0xffffe86e) != 0, 0x47b6 ^ 0xffffd572 ^ 0x2e49 ^ 0xffffbc8c)).setParent(this.mainHandGroup);
        // Angle values are given by bit patterns through Float.intBitsToFloat, like the scale and
        // translate settings.
        this.mainHandRotationX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x79d9 ^ 0x7fe21 ^ 0x7342 ^ 0xc18bf427 ^ (0xfa6 ^ 0x7bb98 ^ 0x23cf ^ 0xc18b976c))), Float.valueOf(Float.intBitsToFloat(0x97ca ^ 0xffd496 ^ 0xb41f ^ 0x307fe49b ^ (0x53fd ^ 0x7c3cb ^ 0x307e ^ 0xf3b3b390))), Float.valueOf(Float.intBitsToFloat(0x38cf5 ^ 0x3e911 ^ 0x75dd ^ 0xe9dcb40 ^ (0x39bd5 ^ 0x7855 ^ 0x3b502 ^ 0x4da98dfb)))).setParent(this.mainHandRotationGroup);
        this.mainHandRotationY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x354f ^ 0x144a7 ^ 0xb490 ^ 0xd234d4df ^ (0x9ede ^ 0x18548 ^ 0xbd82 ^ 0xd234b7b3))), Float.valueOf(Float.intBitsToFloat(0xff77 ^ 0xf6982 ^ 0x135b ^ 0x6517d75b ^ (0xdb5f ^ 0x78068 ^ 0xf1f6 ^ 0xa62bf834))), Float.valueOf(Float.intBitsToFloat(0x757b ^ 0x463e ^ 0x34a4 ^ 0x7f2bb9e9 ^ (0x3fb10d ^ 0x9266 ^ 0x3fc327 ^ 0x3c1f5e44)))).setParent(this.mainHandRotationGroup);
        this.mainHandRotationZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x383 ^ 0x16db0 ^ 0xa15c ^ 0x6374f7d7 ^ (0xbc34 ^ 0x5360 ^ 0xda22 ^ 0x63750dce))), Float.valueOf(Float.intBitsToFloat(0xefe8 ^ 0xd256 ^ 0x52 ^ 0x80fc4dc6 ^ (0xec3 ^ 0x9ada ^ 0xf99c ^ 0x43c81daf))), Float.valueOf(Float.intBitsToFloat(0x6105 ^ 0xf8595 ^ 0x1341 ^ 0xd337fadd ^ (0x4e30 ^ 0x78fc6 ^ 0x7a4b ^ 0x900bb6b1)))).setParent(this.mainHandRotationGroup);
        // Holds the three per-axis smoothing flags for the main hand.
        this.mainHandSmoothGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x399f ^ 0xffffa8e5 ^ 0x5712 ^ 0xffffc668) != 0, 0xcc7 ^ 0xffffb039 ^ 0x1535 ^ 0xffffa9ca)).setParent(this.mainHandGroup);
        // Boolean flags chained to mainHandSmoothGroup; their defaults come from XOR expressions
        // compared with zero.
        this.mainHandSmoothX = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x399d ^ 0xfffff5ed ^ 0x7610 ^ 0xffffba60) != 0).setParent(this.mainHandSmoothGroup);
        this.mainHandSmoothY = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x53cb ^ 0xffffb688 ^ 0x26ab ^ 0xffffc3e8) != 0).setParent(this.mainHandSmoothGroup);
        this.mainHandSmoothZ = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x4ecd ^ 0xffffef92 ^ 0x399a ^ 0xffff98c5) != 0).setParent(this.mainHandSmoothGroup);
        // Three Float values from bit patterns, then linked into the tree with setParent.
        this.mainHandSmoothTarget = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x3fe41b ^ 0x145e ^ 0x3fe358 ^ 0x951fead4 ^ (0x3fbc3b ^ 0x3fad26 ^ 0x1f4d ^ 0xaa9ff799))), Float.valueOf(Float.intBitsToFloat(0x199d5 ^ 0x15a97 ^ 0xced ^ 0xb958787d ^ (0x6edc ^ 0x1b4ea ^ 0x1cc67 ^ 0x86d8a183))), Float.valueOf(Float.intBitsToFloat(0xe08e ^ 0xc41f ^ 0x4f66 ^ 0xe3ca09ac ^ (0xd8bf ^ 0xc74d ^ 0x69d0 ^ 0xa36a1479)))).setParent(this.mainHandRotationGroup);
        // Second top-level group with no parent, built like mainHandGroup.
        this.offHandGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x386c ^ 0xffffd902 ^ 0x4f6f ^ 0xffffae01) != 0, 0xa8c ^ 0xffff80be ^ 0x7338 ^ 0xfffff90a));
        // Off-hand groups and values repeat the main-hand layout, each with its own constants.
        this.offHandScaleGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x63a8 ^ 0xffffe0e1 ^ 0x40fa ^ 0xffffc3b3) != 0, 0x6d0b ^ 0xffff9fe8 ^ 0x1c1d ^ 0xffffeeff)).setParent(this.offHandGroup);
        this.offHandScaleX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x3ab8 ^ 0x18be2 ^ 0x6da6 ^ 0xe24ecea9 ^ (0x45d7 ^ 0x1ea83 ^ 0x791f ^ 0xddcec41e))), Float.valueOf(Float.intBitsToFloat(0x1465 ^ 0x6fa7 ^ 0x3d3e ^ 0xcfe10e95 ^ (0x3f8f ^ 0xaed9 ^ 0x5bb0 ^ 0xf22d4e42))), Float.valueOf(Float.intBitsToFloat(0x1869b ^ 0x8dc5 ^ 0x1a417 ^ 0xf8c83b50 ^ (0x184e2 ^ 0x86e9 ^ 0x1f73c ^ 0xb868612e)))).setParent(this.offHandScaleGroup);
        this.offHandScaleY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xf5ae ^ 0xc15e ^ 0x1850 ^ 0xaac35518 ^ (0xc75a ^ 0xe6c4 ^ 0x5b46 ^ 0x95430360))), Float.valueOf(Float.intBitsToFloat(0x55b4 ^ 0x7c4b ^ 0x678 ^ 0xb2a48653 ^ (0xcbb4 ^ 0xd19f ^ 0x3dde ^ 0x8f6842ec))), Float.valueOf(Float.intBitsToFloat(0x20e3 ^ 0x8a5c ^ 0x41be ^ 0x81a26cb2 ^ (0x11e7 ^ 0xbda4 ^ 0x662a ^ 0xc1024dda)))).setParent(this.offHandScaleGroup);
        this.offHandScaleZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x664d ^ 0x1e2a3 ^ 0xe1d ^ 0xe8f8a8e3 ^ (0xc23 ^ 0x1821d ^ 0x6429 ^ 0xd778c807))), Float.valueOf(Float.intBitsToFloat(0x382d3 ^ 0x3b5e2 ^ 0x9ba ^ 0x471d5e1 ^ (0xbead ^ 0x1b165 ^ 0xf76e ^ 0x39bcdf01))), Float.valueOf(Float.intBitsToFloat(0xd1b7 ^ 0x4d8e ^ 0xfe3b ^ 0xac931bd ^ (0x9f65 ^ 0xf6b4 ^ 0x7557 ^ 0x4a694f39)))).setParent(this.offHandScaleGroup);
        // Translate group for the off hand, linked under offHandGroup.
        this.offHandTranslateGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x3ee3 ^ 0xfffff83a ^ 0x2eef ^ 0xffffe836) != 0, 0x165 ^ 0xffffca13 ^ 0x5965 ^ 0xffff9212)).setParent(this.offHandGroup);
        this.offHandTranslateX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x7df3b ^ 0x7a3c3 ^ 0x3050 ^ 0x6babb932 ^ (0x7b368 ^ 0x728d9 ^ 0x1062 ^ 0x6bab7e49))), Float.valueOf(Float.intBitsToFloat(0x7e11 ^ 0x1894d ^ 0x20fa ^ 0x879cdff7 ^ (0x888f ^ 0x18b3b ^ 0xac5e ^ 0x47dca7bb))), Float.valueOf(Float.intBitsToFloat(0x379d ^ 0x126d4 ^ 0x1b5ea ^ 0x908c6a25 ^ (0x1533 ^ 0x18c63 ^ 0x1f35c ^ 0xd0cca48a)))).setParent(this.offHandTranslateGroup);
        this.offHandTranslateY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x7f99b5 ^ 0x8945 ^ 0x7ffbba ^ 0x68bf5d07 ^ (0x7f9dac ^ 0x7f6fd0 ^ 0xf91 ^ 0x68bf4ba0))), Float.valueOf(Float.intBitsToFloat(0x6ed ^ 0x681c ^ 0x817 ^ 0x8cbe3551 ^ (0xd4a8 ^ 0x750d ^ 0xdda8 ^ 0x4cfe2fba))), Float.valueOf(Float.intBitsToFloat(0x75c0 ^ 0x765b ^ 0x3722 ^ 0xd939608 ^ (0x4bc2 ^ 0x95d4 ^ 0x51ae ^ 0x4dd32d09)))).setParent(this.offHandTranslateGroup);
        this.offHandTranslateZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xde04 ^ 0xfdc1 ^ 0x3f97 ^ 0xa8b64c52 ^ (0xc997 ^ 0x225a ^ 0xf4f1 ^ 0xa8b64f3c))), Float.valueOf(Float.intBitsToFloat(0x7013 ^ 0x7a05a ^ 0x57da ^ 0xba9b87bd ^ (0x850 ^ 0x7d05c ^ 0x6123 ^ 0x7adbb901))), Float.valueOf(Float.intBitsToFloat(0xf40b ^ 0x5d7d ^ 0xec6f ^ 0xfcb12781 ^ (0xb06 ^ 0x3aa7 ^ 0x1e23 ^ 0xbcf14d1a)))).setParent(this.offHandTranslateGroup);
        // Off-hand rotation group; its angles are read and, with smoothing on, rewritten by the
        // render handler.
        this.offHandRotationGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x1ec ^ 0xffffb215 ^ 0x7d25 ^ 0xffffcedc) != 0, 0x621 ^ 0xffff98e3 ^ 0xfd3 ^ 0xffff9110)).setParent(this.offHandGroup);
        this.offHandRotationX = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xfd074 ^ 0xf83ec ^ 0x2316 ^ 0x65d7832f ^ (0x9dd ^ 0xfbf3e ^ 0xfc7f8 ^ 0x65d782ba))), Float.valueOf(Float.intBitsToFloat(0x18827 ^ 0x1752a ^ 0x26c8 ^ 0x6d0c7767 ^ (0x5344 ^ 0xb9ab ^ 0x16b ^ 0xae384726))), Float.valueOf(Float.intBitsToFloat(0xba73 ^ 0x76c76 ^ 0xe3a ^ 0x75b3f20a ^ (0xb2d2 ^ 0xff7d43 ^ 0x106d ^ 0x367ff5c9)))).setParent(this.offHandRotationGroup);
        this.offHandRotationY = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xf622 ^ 0x9b1f ^ 0x875 ^ 0xd8a93ce5 ^ (0x9706 ^ 0x46c6 ^ 0xb69c ^ 0xd8a93ef1))), Float.valueOf(Float.intBitsToFloat(0x1c195 ^ 0x1aaa1 ^ 0x1b4e ^ 0x1d16b7ad ^ (0x1e3cf ^ 0x8835 ^ 0x1d6ba ^ 0xde227a97))), Float.valueOf(Float.intBitsToFloat(0x5775 ^ 0xc4c8 ^ 0x63e3 ^ 0x8b1878f3 ^ (0x5eac ^ 0x8be2 ^ 0x38f9 ^ 0xc82c651a)))).setParent(this.offHandRotationGroup);
        this.offHandRotationZ = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x63fd ^ 0x6a36 ^ 0x276 ^ 0x3004b35c ^ (0x1987a ^ 0x6db4 ^ 0x1d9aa ^ 0x30049485))), Float.valueOf(Float.intBitsToFloat(0x6a89 ^ 0x9ba3 ^ 0x1de1 ^ 0xe41f46f5 ^ (0x7638 ^ 0xbf24 ^ 0x2e74 ^ 0x272b4d56))), Float.valueOf(Float.intBitsToFloat(0x1abda ^ 0x1b256 ^ 0x4694 ^ 0xec8caf34 ^ (0x1ed7e ^ 0x4922 ^ 0x1ece3 ^ 0xafb8b893)))).setParent(this.offHandRotationGroup);
        // Off-hand smoothing group whose three flags follow.
        this.offHandSmoothGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x10d0 ^ 0xffffecd7 ^ 0x4e6d ^ 0xffffb26a) != 0, 0x15eb ^ 0xffffa23e ^ 0x4e75 ^ 0xfffff9a1)).setParent(this.offHandGroup);
        this.offHandSmoothX = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x3c25 ^ 0xffffadb8 ^ 0x67ed ^ 0xfffff670) != 0).setParent(this.offHandSmoothGroup);
        this.offHandSmoothY = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x6c62 ^ 0xffffb349 ^ 0x744b ^ 0xffffab60) != 0).setParent(this.offHandSmoothGroup);
        this.offHandSmoothZ = new Setting<Boolean>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), (0x7068 ^ 0xffffe34f ^ 0x30a ^ 0xffff902d) != 0).setParent(this.offHandSmoothGroup);
        // Off-hand smoothing amount, built from three bit-pattern floats and linked with
        // setParent.
        this.offHandSmoothTarget = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x3bff5 ^ 0x39490 ^ 0x1001 ^ 0x1f459149 ^ (0x4a40 ^ 0x32e79 ^ 0x3f08d ^ 0x20c53e99))), Float.valueOf(Float.intBitsToFloat(0xcd71 ^ 0xa9b3 ^ 0x2589 ^ 0x4b7123a9 ^ (0xbcb6 ^ 0xe6f3 ^ 0x75e0 ^ 0x74f14d47))), Float.valueOf(Float.intBitsToFloat(0xf5b0 ^ 0x80c7 ^ 0x1e3e ^ 0xcb0816d7 ^ (0xb755 ^ 0x9647 ^ 0x7356 ^ 0x8ba82fda)))).setParent(this.offHandRotationGroup);
        // Third top-level group with no parent; only the two swing values below attach to it.
        this.swingGroup = new Setting<Parent>(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), new Parent((0x4da3 ^ 0xffff968b ^ 0x9e3 ^ 0xffffd2cb) != 0, 0x7954 ^ 0xffffd5c0 ^ 0x28f8 ^ 0xffff846c));
        // Float setting under swingGroup, values again taken from bit patterns.
        this.swingAmplitude = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0x1a65b ^ 0x16835 ^ 0x12a3 ^ 0x20886905 ^ (0x4e44 ^ 0x18bd2 ^ 0x1d663 ^ 0x1f08a63d))), Float.valueOf(Float.intBitsToFloat(0x3fe06 ^ 0x3ab74 ^ 0x336a ^ 0xf7a5a252 ^ (0x3ce8e ^ 0x35c1f ^ 0x3a34 ^ 0x48256cef))), Float.valueOf(Float.intBitsToFloat(0x691e ^ 0x570a ^ 0x21e8 ^ 0x309b0420 ^ (0x5a7 ^ 0x1d08a ^ 0x5314 ^ 0x709a9de5)))).setParent(this.swingGroup);
        // Last setting built; also linked under swingGroup.
        this.swingSpeed = new Setting(ViewModel.xorDecodeA(ViewModel.xorDecodeB(ViewModel.xorDecodeC(ViewModel.xorDecodeD(ViewModel.xorDecodeE(""))))), Float.valueOf(Float.intBitsToFloat(0xd4ea ^ 0xd607 ^ 0x3219 ^ 0x40a15255 ^ (0xa676 ^ 0x8a92 ^ 0x7c7a ^ 0x7f21323f))), Float.valueOf(Float.intBitsToFloat(0xff050 ^ 0xfc892 ^ 0x4b1d ^ 0x39279fa4 ^ (0xfa1d7 ^ 0xf8b23 ^ 0x1de5 ^ 0x86a7db6a))), Float.valueOf(Float.intBitsToFloat(0x5e5a ^ 0xfff6e7e ^ 0xf971 ^ 0xb7ffea88 ^ (0x5081 ^ 0x80b2 ^ 0xf759 ^ 0xf80004b7)))).setParent(this.swingGroup);
    }
}
