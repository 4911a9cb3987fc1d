// Stand-in for Minecraft's Entity (intermediary name): position, motion, rotation and name as plain fields.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId = 1;

    public class_1937 field_6002;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public float field_6031;
    public float field_5965;
    public float field_5982;
    public float field_6004;
    public boolean field_5952;
    public float field_6017;
    public int field_6012;
    protected int id = nextId++;
    protected UUID uuid = UUID.randomUUID();
    protected String name = "Entity";
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;
    private boolean sprinting;
    private boolean sneaking;

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_30163(name);
    }

    public String method_5820() {
        return name;
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return field_6031;
    }

    public void method_36456(float yaw) {
        this.field_6031 = yaw;
    }

    public float method_36455() {
        return field_5965;
    }

    public void method_36457(float pitch) {
        this.field_5965 = pitch;
    }

    public boolean method_24828() {
        return field_5952;
    }

    public void method_24830(boolean onGround) {
        this.field_5952 = onGround;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_31481() {
        return removed;
    }

    /** remove(RemovalReason) */
    public void method_5650(class_5529 reason) {
        this.removed = true;
    }

    /** setRemoved */
    public void method_31745(class_5529 reason) {
        this.removed = true;
    }

    public boolean method_5805() {
        return !removed;
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    /** tick */
    public void method_5773() {
        field_6014 = method_23317();
        field_6036 = method_23318();
        field_5969 = method_23321();
        field_6012++;
    }

    public enum class_5529 {
        field_26998, field_26999, field_27000, field_27001, field_26310;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + " " + name + " " + pos;
    }
}
