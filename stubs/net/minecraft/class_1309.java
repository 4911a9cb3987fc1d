// Stand-in for Minecraft's LivingEntity (intermediary name): health and hand swing as plain fields.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6251;
    public boolean field_6282;
    private float health = 20.0F;
    private float absorption;

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public float method_6063() {
        return 20.0F;
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = absorption;
    }

    /** isDead */
    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }
}
