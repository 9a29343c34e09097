// Stand-in for the dependency-injection generated factory interface: builds one object per call.
package unnamed;

public interface InstanceFactory {
    Object provide();
}
