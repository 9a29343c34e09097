// Stand-in for the lifecycle state object passed to LifecycleEvents' hooks: carries nothing.
package unnamed;

public class LifecycleSnapshot {
}
