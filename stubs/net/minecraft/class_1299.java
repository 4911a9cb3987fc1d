// Stand-in for Minecraft's EntityType (intermediary name): an entity kind, known here by its spawn group only.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /** the type of entities that name none (players and other misc entities) */
    public static final class_1299<class_1297> STAND_IN_MISC = new class_1299<>(class_1311.field_17715);
    /** the type of the stand-in's animals (horses) */
    public static final class_1299<class_1297> STAND_IN_CREATURE = new class_1299<>(class_1311.field_6294);

    private final class_1311 spawnGroup;

    public class_1299(class_1311 spawnGroup) {
        this.spawnGroup = spawnGroup;
    }

    /** getSpawnGroup */
    public class_1311 method_5891() {
        return spawnGroup;
    }
}
