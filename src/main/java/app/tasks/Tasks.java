/*
 * Shared executors: one that posts to the main thread and one DirectExecutor.
 */
package app.tasks;

public abstract class Tasks {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
