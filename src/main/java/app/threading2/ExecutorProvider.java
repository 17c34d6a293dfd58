/*
 * The default method casts the implementer to TaskExecutors to reach its serial background
 * executor.
 */
package app.threading2;

public interface ExecutorProvider {
    default void executeOnBackground(Runnable runnable) {
        ((TaskExecutors) this).getBackgroundExecutor().execute(runnable);
    }
}
