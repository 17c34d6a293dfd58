/*
 * Producer side of a TaskImpl: the holder sets the outcome through the set and trySet methods,
 * while consumers read getTask. The second constructor also registers a J_2, built from this
 * source, with the given dispatcher.
 */
package app.tasks;

import androidx.lifecycle.J_2;

public final class TaskCompletionSource {
    private final TaskImpl task;

    public TaskCompletionSource() {
        this.task = new TaskImpl();
    }

    public TaskCompletionSource(TaskOnCompleteDispatcher dispatcher) {
        this.task = new TaskImpl();
        dispatcher.addListener(new J_2(4, this));
    }

    public static TaskImpl taskOf(TaskCompletionSource source) {
        return source.task;
    }

    public final TaskImpl getTask() {
        return task;
    }

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    /**
     * The boolean result of trySetResult is not passed back, while trySetException returns its
     * result.
     */
    public final void trySetResult(Object result) {
        task.trySetResult(result);
    }
}
