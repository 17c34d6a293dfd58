/*
 * Chains a target task onto a task produced by a JSON parsing step. onTaskComplete hands the
 * finished task to a kind 0 TaskRunnable on the executor, and that runnable calls the parser. This
 * object then copies the success, failure or cancellation of the parsed task into the task given
 * at construction.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ContinuationForwarder implements OnSuccessListener, OnFailureListener, OnCanceledListener, TaskListener {
    private final JsonTaskParser continuation;
    private final TaskImpl task;
    private final Executor executor;

    public ContinuationForwarder(Executor executor, JsonTaskParser continuation, TaskImpl task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static JsonTaskParser getContinuation(ContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onCanceled() {
        task.cancel();
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        // Kind 0 of TaskRunnable reads this object as first and the finished task as second.
        executor.execute(new TaskRunnable(0, this, task));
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
