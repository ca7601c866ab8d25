// Stand-in for Architectury's Event.
package me.shedaniel.architectury.event;

import java.util.*;
import java.util.function.Consumer;

public class Event<T> {
    private final Set<Consumer<T>> listeners = new LinkedHashSet<>();

    public void register(Consumer<T> listener) {
        listeners.add(listener);
    }

    public void invoke(T value) {
        listeners.forEach(listener -> listener.accept(value));
    }
}
