/*
 * For every finished task, whatever its outcome, schedules a ListenerRunnable on the executor as
 * long as the listener field is still set. Static accessors expose the listener and its lock
 * outside the class.
 */
package app.tasks;

import app.threading.ListenerRunnable;

import java.util.concurrent.Executor;

public final class CompleteListenerRunnable implements TaskListener {
    private final Executor executor;
    private final Object lock;
    private OnCompleteListener listener;

    public CompleteListenerRunnable(Executor executor, OnCompleteListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener getListener(CompleteListenerRunnable runnable) {
        return runnable.listener;
    }

    public static Object getLock(CompleteListenerRunnable runnable) {
        return runnable.lock;
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        // Unlike the success, failure and cancel variants, no outcome check comes before this null
        // test.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ListenerRunnable(27, this, task, false));
    }
}
