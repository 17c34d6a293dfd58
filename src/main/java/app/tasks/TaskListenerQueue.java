/*
 * Collects task listeners and calls each one once with a finished task. Enqueue creates the queue
 * on first use. Drain takes listeners off one at a time under the lock but calls them outside it.
 * A draining flag stops a second drain, concurrent or nested, from running over the same queue.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskListenerQueue {
    private final Object lock;
    private Queue queue;
    private boolean draining;

    public TaskListenerQueue() {
        this.lock = new Object();
    }

    public final void enqueue(TaskListener listener) {
        synchronized (lock) {
            Queue q = this.queue;
            if (q == null) {
                q = new ArrayDeque();
                this.queue = q;
            }
            q.add(listener);
        }
    }

    public final void drain(TaskImpl task) {
        synchronized (lock) {
            Queue q = this.queue;
            if (q != null) {
                // The drain already in progress also picks up listeners enqueued meanwhile,
                // because its loop polls until the queue is empty.
                if (draining) return;
                draining = true;
            } else {
                // With nothing ever enqueued there is no queue, and drain returns at once.
                return;
            }
        }
        while (true) {
            TaskListener listener;
            synchronized (lock) {
                Queue q = this.queue;
                listener = (TaskListener) q.poll();
                if (listener == null) {
                    draining = false;
                    return;
                }
            }
            listener.onTaskComplete(task);
        }
    }
}
