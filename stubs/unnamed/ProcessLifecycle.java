// Stand-in for AndroidX Lifecycle (ProcessLifecycleOwner, under the decompiler's name): the lifecycle of
// the whole app. When the count of started activities goes from 0 to 1 (the app comes to the
// foreground) its registry calls the observers' ON_START handlers.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();

    public final AppLifecycle registry = new AppLifecycle();

    private Application application;
    private int startedCount;
    /** Set when the last started activity stops only to be recreated (rotation): not a new start. */
    private boolean restartingForConfigChange;
    /** How many observers the registry held when the current application attached. */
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
                    registry.dispatch(AppLifecycle.Event.ON_START);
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

    /**
     * Watches the activities of the application. Call it after the application's own activity
     * callbacks are registered, so those have seen an activity start before ON_START is dispatched.
     * A different application (as a new test run makes while this instance lives on) starts afresh:
     * no started activities, and the observers kept for the earlier application are forgotten.
     */
    public void attach(Application app) {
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
        observersAtAttach = registry.observerCount();
        app.registerActivityLifecycleCallbacks(callbacks);
    }
}
