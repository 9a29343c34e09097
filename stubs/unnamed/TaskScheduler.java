// Stand-in for the ads SDK's task scheduler built by SchedulerFactory: holds the queue and executor it was given.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskScheduler<T> {
    public final TaskQueue queue;
    public final Executor executor;

    public TaskScheduler(TaskQueue queue, Executor executor) {
        this.queue = queue;
        this.executor = executor;
    }
}
