/*
 * Five static hooks, onStart, onStop, onPause, onResume and onDestroy, each take a LifecycleHost
 * and a LifecycleSnapshot, and each returns at once without reading either argument.
 */
package unnamed;

public final class LifecycleEvents {

    public static void onStart(final LifecycleHost host, final LifecycleSnapshot snapshot) {

    }

    public static void onStop(final LifecycleHost host, final LifecycleSnapshot snapshot) {

    }

    public static void onPause(final LifecycleHost host, final LifecycleSnapshot snapshot) {

    }

    public static void onResume(final LifecycleHost host, final LifecycleSnapshot snapshot) {

    }

    public static void onDestroy(final LifecycleHost host, final LifecycleSnapshot snapshot) {

    }

}
