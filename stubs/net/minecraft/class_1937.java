// Stand-in for Minecraft's World (intermediary name).
package net.minecraft;

public abstract class class_1937 implements class_1920 {
    /** getLightLevel: the stand-in has no light engine, so every block is dark */
    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        return 0;
    }

    private final java.util.Map<class_2338, class_2680> blockStates = new java.util.HashMap<>();
    /** the dimension this world is (the stand-in world is the overworld) */
    public class_5321<class_1937> standInDimension = new class_5321<>(new class_2960("minecraft", "overworld"));

    /** getRegistryKey: the dimension */
    public class_5321<class_1937> method_27983() {
        return standInDimension;
    }

    /** getBlockState: air where the server set nothing */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()));
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /** isAir */
    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    /** getBottomY: the overworld's lowest block layer */
    public int method_31607() {
        return -64;
    }

    /** setBlockState */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        if (state.method_26215()) {
            return blockStates.remove(key) != null;
        }
        return !state.equals(blockStates.put(key, state));
    }

    /** getEntityById: the client world answers from its entities */
    public class_1297 method_8469(int id) {
        return null;
    }

    /** playSound(except, pos, sound, category, volume, pitch): the stand-in prints the sound */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.method_14833() + " " + volume + " " + pitch);
    }
}
