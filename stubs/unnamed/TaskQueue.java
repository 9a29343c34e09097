// Stand-in for the ads SDK's task queue handed to TaskScheduler: callers only pass it along.
package unnamed;

public class TaskQueue {
}
