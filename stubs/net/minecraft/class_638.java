// Stand-in for Minecraft's ClientWorld (intermediary name): the entities the client knows.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_638 extends class_1937 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_7202 pendingUpdateManager = new class_7202();
    private final class_631 chunkManager = new class_631();

    /** getChunkManager */
    public class_631 method_2935() {
        return chunkManager;
    }

    /** getPendingUpdateManager */
    public class_7202 method_41925() {
        return pendingUpdateManager;
    }

    /** addEntity */
    public void method_2942(int id, class_1297 entity) {
        entity.method_5838(id);
        // The real method first removes any entity under that id; here put just replaces it.
        entities.put(id, entity);
    }

    /** removeEntity */
    public void method_2945(int id, class_1297.class_5529 reason) {
        class_1297 entity = entities.remove(id);
        if (entity != null) {
            entity.method_5650(reason);
        }
    }

    /** getEntityById */
    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    /** getEntities */
    public Iterable<class_1297> method_18112() {
        return new ArrayList<>(entities.values());
    }

    /** getOtherEntities: the entities but `except` whose boxes meet the box and that pass the predicate */
    public List<class_1297> method_8333(class_1297 except, class_238 box, java.util.function.Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (e != except && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    /** getPlayers */
    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (e instanceof class_742 p) players.add(p);
        }
        return players;
    }

    /** tickEntities */
    public void method_18116() {
        for (class_1297 e : new ArrayList<>(entities.values())) {
            // Real ClientWorld ticks the client player here too, and riders through their vehicle.
            if (!(e instanceof class_746)) e.method_5773();
        }
    }

    /** addPlayer */
    public void method_18107(int id, class_742 player) {
        method_2942(id, player);
    }
}
