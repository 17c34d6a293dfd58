/*
 * Holds a cancellation listener and its executor, and schedules work on that executor when a
 * finished task turns out to be canceled. Static accessors expose the listener and its lock
 * outside the class.
 */
package app.tasks;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class CanceledListenerRunnable implements TaskListener {
    private final Executor executor;
    private final Object lock;
    private OnCanceledListener listener;

    public CanceledListenerRunnable(DirectExecutor executor, OnCanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCanceledListener getListener(CanceledListenerRunnable runnable) {
        return runnable.listener;
    }

    public static Object getLock(CanceledListenerRunnable runnable) {
        return runnable.lock;
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        // A task that completed in any other way is ignored.
        if (task.isCanceled()) {
            // The listener field is not final, so it is read under the lock. The execute call is
            // made outside the lock.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new DispatchRunnable(13, this));
        }
    }
}
