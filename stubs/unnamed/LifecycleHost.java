// Stand-in for the lifecycle owner passed to LifecycleEvents' hooks: a marker.
package unnamed;

public interface LifecycleHost {
}
