// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX lifecycle-process): the lifecycle of
// the whole app. When the count of started activities goes from 0 to 1 (the app comes to the
// foreground) its lifecycle calls the observers' @OnLifecycleEvent(ON_START) methods. The observer type,
// the annotation and the events are lifecycle-common's own. lifecycle-process itself is served but not
// used: androidx.startup's InitializationProvider sets it up, which Robolectric does not create with the
// application, it stays bound to the first Application of the test JVM, and it sends ON_STOP only
// 700 ms after the last activity stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final ProcessLifecycle registry = new ProcessLifecycle();

    /** Keeps the observers of the process lifecycle and calls their handler methods for an event. */
    private class ProcessLifecycle extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return startedCount > 0 ? State.STARTED : State.CREATED;
        }

        /** Forgets the first count observers (those of an earlier application run). */
        void forgetFirst(int count) {
            observers.subList(0, Math.min(count, observers.size())).clear();
        }

        /** Calls each observer's public no-argument methods annotated with this event. */
        void dispatch(Event event) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent handler = method.getAnnotation(OnLifecycleEvent.class);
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

    private Application application;
    private int startedCount;
    /** Set when the last started activity stops only to be recreated (rotation): not a new start. */
    private boolean restartingForConfigChange;
    /** How many observers the lifecycle held when the current application attached. */
    private int observersAtAttach;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1) {
                if (restartingForConfigChange) {
                    restartingForConfigChange = false;
                } else {
                    registry.dispatch(Lifecycle.Event.ON_START);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) {
                startedCount--;
            }
            restartingForConfigChange = startedCount == 0 && activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static LifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Watches the activities of the application (androidx.startup's job in the library). Call it after
     * the application's own activity callbacks are registered, so those have seen an activity start
     * before ON_START is dispatched. A different application (as a new test run makes while this
     * instance lives on) starts afresh: no started activities, and the observers kept for the earlier
     * application are forgotten.
     */
    public static void init(Context context) {
        sInstance.attach((Application) context.getApplicationContext());
    }

    private void attach(Application app) {
        if (app == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            registry.forgetFirst(observersAtAttach);
        }
        application = app;
        startedCount = 0;
        restartingForConfigChange = false;
        observersAtAttach = registry.observers.size();
        app.registerActivityLifecycleCallbacks(callbacks);
    }
}
