/*
 * Has the same shape as ContinuationForwarder but works with a TaskContinuation. When a source
 * task completes, it submits a ListenerRunnable with itself and that task. Its success, failure
 * and cancel callbacks copy an outcome into the task given at construction. Static accessors
 * expose the continuation and that task.
 */
package app.tasks;

import app.threading.ListenerRunnable;

import java.util.concurrent.Executor;

public final class SuccessFailureForwarder implements OnSuccessListener, OnFailureListener, OnCanceledListener, TaskListener {
    private final TaskContinuation continuation;
    private final TaskImpl task;
    private final Executor executor;

    public SuccessFailureForwarder(Executor executor, TaskContinuation continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static TaskContinuation getContinuation(SuccessFailureForwarder forwarder) {
        return forwarder.continuation;
    }

    public static TaskImpl getTask(SuccessFailureForwarder forwarder) {
        return forwarder.task;
    }

    @Override
    public final void onCanceled() {
        // Cancellation is passed on by canceling the target task, not by setting an exception on
        // it.
        task.cancel();
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        executor.execute(new ListenerRunnable(26, this, task, false));
    }

    @Override
    public final void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        task.setResult(result);
    }
}
