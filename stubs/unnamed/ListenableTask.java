// Stand-in for a listenable future task (Guava ListenableFutureTask style): a FutureTask whose get()
// gives the callable's result once run() has finished.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ListenableTask<V> extends FutureTask<V> {
    public ListenableTask(Callable<V> callable) {
        super(callable);
    }
}
