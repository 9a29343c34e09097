// Stand-in for AndroidX Lifecycle (Lifecycle / LifecycleRegistry, under the decompiler's names): keeps
// the observers of the process lifecycle and calls their handler methods for an event.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppLifecycle {
    /** Stand-in for Lifecycle.Event. */
    public enum Event {
        ON_START
    }

    private final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    int observerCount() {
        return observers.size();
    }

    /** Forgets the first count observers (those of an earlier application run). */
    void forgetFirst(int count) {
        observers.subList(0, Math.min(count, observers.size())).clear();
    }

    /** Calls each observer's public no-argument methods annotated with this event. */
    void dispatch(Event event) {
        for (Object observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                LifecycleEventHandler handler = method.getAnnotation(LifecycleEventHandler.class);
                if (handler == null || handler.value() != event || method.getParameterTypes().length != 0) {
                    continue;
                }
                try {
                    // Lets observers that are anonymous or non-public classes be called too.
                    method.setAccessible(true);
                    method.invoke(observer);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
