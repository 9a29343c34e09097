// Stand-in for AndroidX Lifecycle (@OnLifecycleEvent, under the decompiler's name): marks an observer
// method to call for the given event.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifecycleEventHandler {
    AppLifecycle.Event value();
}
