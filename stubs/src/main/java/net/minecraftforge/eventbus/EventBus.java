// Stand-in for Forge's net.minecraftforge.eventbus.EventBus (not Forge's code): dispatches a posted event to every
// registered @SubscribeEvent method whose parameter type accepts it, in registration order, and stops at the first
// handler that cancels it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, Method method, Object instance) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<Listener>> byType = new ConcurrentHashMap<>();

    public EventBus(BusBuilderImpl busBuilder) {
    }

    @Override
    public void register(Object target) {
        for (Listener l : this.listeners) {
            if (l.owner == target) return;
        }
        boolean isClass = target instanceof Class<?>;
        Class<?> start = isClass ? (Class<?>) target : target.getClass();
        for (Class<?> c = start; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length
                            + " arguments or its argument is not an Event subtype");
                }
                m.setAccessible(true);
                // Listeners run in registration order only; there are no priorities, unlike
                // Forge's EventPriority ordering.
                this.listeners.add(new Listener(target, params[0], m, isClass ? null : target));
            }
        }
        this.byType.clear();
    }

    @Override
    public void unregister(Object target) {
        this.listeners.removeIf(l -> l.owner == target);
        this.byType.clear();
    }

    @Override
    public boolean post(Event event) {
        List<Listener> list = this.byType.computeIfAbsent(event.getClass(), type -> {
            List<Listener> matching = new ArrayList<>();
            for (Listener l : this.listeners) {
                if (l.type.isAssignableFrom(type)) matching.add(l);
            }
            return matching;
        });
        for (Listener l : list) {
            try {
                l.method.invoke(l.instance, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException re) throw re;
                if (cause instanceof Error er) throw er;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // This stub stops at the first cancel, whereas Forge goes on to listeners marked
            // receiveCanceled = true, which this SubscribeEvent has no way to declare.
            if (event.isCanceled()) break;
        }
        return event.isCanceled();
    }
}
