/*
 * Pairs a continuation with the task that will receive its outcome. When a source task completes,
 * it submits a ListenerRunnable to the executor with this object and that task. Static accessors
 * expose the continuation and the target task.
 */
package app.tasks;

import app.threading.ListenerRunnable;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements TaskListener {
    private final TaskContinuation continuation;
    private final TaskImpl task;
    private final Executor executor;

    public ContinuationRunnable(Executor executor, TaskContinuation continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static TaskContinuation getContinuation(ContinuationRunnable runnable) {
        return runnable.continuation;
    }

    public static TaskImpl getTask(ContinuationRunnable runnable) {
        return runnable.task;
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        executor.execute(new ListenerRunnable(25, this, task, false));
    }
}
