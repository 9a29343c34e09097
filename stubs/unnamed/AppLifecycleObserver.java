// Stand-in for AndroidX Lifecycle (LifecycleObserver, under the decompiler's name): marks a class whose
// @LifecycleEventHandler methods are called for lifecycle events.
package unnamed;

public interface AppLifecycleObserver {
}
