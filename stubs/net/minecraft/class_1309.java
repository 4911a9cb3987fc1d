// Stand-in for Minecraft's LivingEntity (intermediary name): health and hand swing as plain fields.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6251;
    /** handSwinging */
    public boolean field_6252;
    private float health = 20.0F;
    private float absorption;
    private boolean isUsing;
    private int itemUseTime;
    private class_1268 activeHand = class_1268.field_5808;
    /** jumpingCooldown: ticks until a held jump jumps again */
    private int field_6228;
    /** jumping: the jump input of this tick */
    protected boolean field_6282;
    /** sidewaysSpeed, upwardSpeed, forwardSpeed: the movement input of this tick */
    public float field_6212;
    public float field_6227;
    public float field_6250;
    /** bodyYaw */
    public float field_6283;
    private boolean fallFlying;
    private final java.util.Map<class_1291, class_1293> activeStatusEffects = new java.util.LinkedHashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public float method_6067() {
        return absorption;
    }

    /** isDead */
    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0.0F;
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    /** setCurrentHand: starts using the item in the hand */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || isUsing) return;
        activeHand = hand;
        isUsing = true;
        itemUseTime = 0;
    }

    /** getActiveHand */
    public class_1268 method_6058() {
        return activeHand;
    }

    /** getActiveItem: the stack being used, empty when none */
    public class_1799 method_6030() {
        return isUsing ? method_5998(activeHand) : class_1799.field_8037;
    }

    /** isUsingItem */
    public boolean method_6115() {
        return isUsing;
    }

    /** getItemUseTime: ticks the item has been used */
    public int method_6048() {
        return isUsing ? itemUseTime : 0;
    }

    /** stopUsingItem */
    public void method_6075() {
        isUsing = false;
        itemUseTime = 0;
    }

    /** tick: counts the ticks an item is used */
    @Override
    public void method_5773() {
        super.method_5773();
        if (isUsing) {
            itemUseTime++;
        }
        activeStatusEffects.values().removeIf(effect -> !effect.standInTick());
        method_6007();
    }

    /** hasStatusEffect */
    public boolean method_6059(class_1291 effect) {
        return activeStatusEffects.containsKey(effect);
    }

    /** getStatusEffect */
    public class_1293 method_6112(class_1291 effect) {
        return activeStatusEffects.get(effect);
    }

    /** addStatusEffect */
    public boolean method_6092(class_1293 effect) {
        activeStatusEffects.put(effect.method_5579(), effect);
        return true;
    }

    /** removeStatusEffect */
    public boolean method_6016(class_1291 effect) {
        return activeStatusEffects.remove(effect) != null;
    }

    /** isFallFlying: gliding with an elytra */
    public boolean method_6128() {
        return fallFlying;
    }

    /** the fall flying entity flag */
    protected void standInSetFallFlying(boolean fallFlying) {
        this.fallFlying = fallFlying;
    }

    /** isClimbing: the stand-in world has no ladders */
    public boolean method_6101() {
        return false;
    }

    /** setBodyYaw */
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    /** getEquippedStack: nothing by default; a player answers from its inventory */
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? method_6047() : slot == class_1304.field_6171 ? method_6079() : class_1799.field_8037;
    }

    /** setJumping */
    public void method_6100(boolean jumping) {
        this.field_6282 = jumping;
    }

    /** tickMovement: counts the jump cooldown down, jumps from the ground when jumping, travels with the movement input */
    public void method_6007() {
        if (field_6228 > 0) {
            field_6228--;
        }
        if (field_6282 && method_24828() && field_6228 == 0) {
            method_6043();
            field_6228 = 10;
        } else if (!field_6282) {
            field_6228 = 0;
        }
        method_6091(new class_243(field_6212, field_6227, field_6250));
    }

    /** jump: 0.42 upwards, more with jump boost */
    public void method_6043() {
        double jump = 0.42 + (method_6059(class_1294.field_5913) ? 0.1 * (method_6112(class_1294.field_5913).method_5578() + 1) : 0.0);
        method_18800(method_18798().field_1352, jump, method_18798().field_1350);
    }

    /**
     * travel: the input pushes 0.1 a tick along the look direction (levitation lifts, gravity pulls 0.08 while off the ground),
     * the entity moves by its velocity, and the velocity slows down (x0.91 horizontally, x0.98 vertically; x0.6 more on the ground)
     */
    public void method_6091(class_243 movementInput) {
        class_243 velocity = method_18798();
        double speed = 0.1;
        double yaw = Math.toRadians(method_36454());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        double inputX = movementInput.field_1352 * speed;
        double inputZ = movementInput.field_1350 * speed;
        velocity = velocity.method_1031(inputX * cos - inputZ * sin, 0.0, inputZ * cos + inputX * sin);
        method_18799(velocity);
        method_5784(class_1313.field_6308, velocity);
        velocity = method_18798();
        double vy = velocity.field_1351;
        if (method_6059(class_1294.field_5902)) {
            vy += (0.05 * (method_6112(class_1294.field_5902).method_5578() + 1) - vy) * 0.2;
        } else if (!method_24828()) {
            vy -= 0.08;
        }
        double friction = method_24828() ? 0.91 * 0.6 : 0.91;
        method_18800(velocity.field_1352 * friction, vy * 0.98, velocity.field_1350 * friction);
    }

    /** swingHand */
    public void method_6104(class_1268 hand) {
        this.field_6252 = true;
    }
}
