// Stand-in for Minecraft's DefaultedRegistry (intermediary name): the registered entries in order, iterable.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class class_7922<T> implements Iterable<T> {
    private final List<T> entries = new ArrayList<>();

    public void standInAdd(T entry) {
        entries.add(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}
