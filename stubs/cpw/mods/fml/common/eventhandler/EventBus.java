/*
 * Stand-in for FML's EventBus (Forge 1.7.10): register() subscribes every @SubscribeEvent method of the object's
 * class and its superclasses; post() hands the event to each handler of its type until one cancels it.
 */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Private methods subscribe too; FML registers only public ones.
                if (method.isAnnotationPresent(SubscribeEvent.class) && listeners.stream().noneMatch(listener -> listener.target == target
                        && listener.method.getName().equals(method.getName()) && listener.method.getParameterTypes()[0] == method.getParameterTypes()[0])) {
                    method.setAccessible(true);
                    listeners.add(new Listener(target, method));
                }
            }
        }
    }

    /**
     * Runs handlers in registration order, skipping the rest once canceled; FML orders them by
     * EventPriority and still calls receiveCanceled handlers.
     */
    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (event.isCanceled() || !listener.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
