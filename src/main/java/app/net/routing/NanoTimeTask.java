/*
 * A background task, started with the given thread name, whose elapsedNanos passes the current
 * System.nanoTime() to its owner TimeSource and returns the result.
 */
package app.net.routing;

import app.tasks.BackgroundTask;

public final class NanoTimeTask extends BackgroundTask {
    public final TimeSource owner;

    public NanoTimeTask(TimeSource owner, String threadName) {
        super(threadName, true);
        this.owner = owner;
    }

    @Override
    public final long elapsedNanos() {
        return owner.elapsedSince(System.nanoTime());
    }

}
