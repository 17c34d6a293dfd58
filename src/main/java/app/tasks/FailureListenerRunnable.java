/*
 * Schedules work for a failure listener on its executor when a finished task neither succeeded nor
 * was canceled, provided the listener is still set. Static accessors expose the listener and its
 * lock outside the class.
 */
package app.tasks;

import app.threading.ListenerRunnable;

import java.util.concurrent.Executor;

public final class FailureListenerRunnable implements TaskListener {
    private final Executor executor;
    private final Object lock;
    private OnFailureListener listener;

    public FailureListenerRunnable(Executor executor, OnFailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnFailureListener getListener(FailureListenerRunnable runnable) {
        return runnable.listener;
    }

    public static Object getLock(FailureListenerRunnable runnable) {
        return runnable.lock;
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        // A canceled task is not treated as failed, so this listener skips it; cancellation has
        // its own listener type.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ListenerRunnable(28, this, task, false));
    }
}
