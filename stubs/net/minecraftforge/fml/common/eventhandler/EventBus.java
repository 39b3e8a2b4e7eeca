// Stand-in for Forge's EventBus: register(Object) takes an instance's non-static @SubscribeEvent methods, register(Class) the
// static ones; post calls each listener of the event's type, highest priority first.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Object[]{subscribe.priority(), method, statics ? null : target});
            }
        }
        listeners.sort(Comparator.comparing(listener -> (EventPriority) listener[0]));
    }

    public boolean post(Event event) {
        // Every listener is called even after the event is canceled, unlike Forge, which skips
        // listeners not marked to receive canceled events.
        for (Object[] listener : new ArrayList<>(listeners)) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener[2], event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
