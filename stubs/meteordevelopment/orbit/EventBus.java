// Stand-in replacement for meteordevelopment orbit: subscribers' @EventHandler methods, called by reflection
// for each posted event whose class is exactly the method's parameter type.
package meteordevelopment.orbit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus implements IEventBus {
    private final Map<String, LambdaFactory> lambdaFactories = new ConcurrentHashMap<>();
    private final Map<Class<?>, List<Listener>> listeners = new ConcurrentHashMap<>();

    private record Listener(Object target, Method method) {
    }

    @Override
    public void registerLambdaFactory(String packagePrefix, LambdaFactory factory) {
        // Factories are only stored; listeners are always called by reflection, whereas orbit
        // builds them through the factory registered for the listener's package.
        lambdaFactories.put(packagePrefix, factory);
    }

    @Override
    public void subscribe(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) continue;
                List<Listener> list = listeners.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArrayList<>());
                if (list.stream().anyMatch(l -> l.target() == object && l.method().equals(method))) continue;
                method.setAccessible(true);
                // Listeners run in subscription order, without orbit's sorting by handler
                // priority.
                list.add(new Listener(object, method));
            }
        }
    }

    @Override
    public void unsubscribe(Object object) {
        for (List<Listener> list : listeners.values()) {
            list.removeIf(l -> l.target() == object);
        }
    }

    @Override
    public <T> T post(T event) {
        List<Listener> list = listeners.get(event.getClass());
        if (list == null) return event;
        for (Listener listener : new ArrayList<>(list)) {
            try {
                listener.method().invoke(listener.target(), event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException r) throw r;
                if (cause instanceof Error err) throw err;
                throw new IllegalStateException(cause);
            }
        }
        return event;
    }
}
