/*
 * Wraps a private task that signalComplete completes with a null result. Each J_2 added is wrapped
 * in another J_2 and registered as a success listener on the main-thread executor.
 */
package app.tasks;

import androidx.lifecycle.J_2;

public final class TaskOnCompleteDispatcher {
    private final TaskImpl task;

    public TaskOnCompleteDispatcher() {
        this.task = new TaskImpl();
    }

    public final void addListener(J_2 listener) {
        TaskImpl task = this.task;
        J_2 adapter = new J_2(3, listener);
        task.addOnSuccessListener(Tasks.mainThreadExecutor, adapter);
    }

    public final void signalComplete() {
        task.trySetResult(null);
    }
}
