// Stand-in for the dependency-injection provider interface (javax.inject.Provider style):
// hands out one instance of T per call.
package unnamed;

public interface InstanceSource<T> {
    T provide();
}
