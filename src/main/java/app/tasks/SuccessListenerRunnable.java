/*
 * Schedules work for a success listener on its executor only when a finished task succeeded and
 * the listener field is still set. Static accessors expose the listener and its lock outside the
 * class.
 */
package app.tasks;

import app.threading.ListenerRunnable;

import java.util.concurrent.Executor;

public final class SuccessListenerRunnable implements TaskListener {
    private final Executor executor;
    private final Object lock;
    private OnSuccessListener listener;

    public SuccessListenerRunnable(Executor executor, OnSuccessListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static OnSuccessListener getListener(SuccessListenerRunnable runnable) {
        return runnable.listener;
    }

    public static Object getLock(SuccessListenerRunnable runnable) {
        return runnable.lock;
    }

    @Override
    public final void onTaskComplete(TaskImpl task) {
        // Failed and canceled tasks fall through without taking the lock.
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new ListenerRunnable(29, this, task, false));
        }
    }
}
