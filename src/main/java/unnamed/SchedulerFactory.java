/*
 * On each provide call, fetches a TaskQueue and then an Executor from the stored sources, in that
 * order, and returns a new TaskScheduler wrapping both; callers receive it as Object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements InstanceFactory {

    public final InstanceSource<TaskQueue> queueProvider;
    public final InstanceSource<Executor> executorProvider;

    public SchedulerFactory(InstanceSource<TaskQueue> queueProvider,
                           InstanceSource<Executor> executorProvider) {
        this.queueProvider = queueProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object provide() {
        final TaskQueue queue = queueProvider.provide();
        final Executor executor = executorProvider.provide();
        return new TaskScheduler<>(queue, executor);
    }
}
