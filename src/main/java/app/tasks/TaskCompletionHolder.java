/*
 * Owns one completion dispatcher. reset signals it complete, and getTask hands out that same
 * instance.
 */
package app.tasks;

public final class TaskCompletionHolder {
    private final TaskOnCompleteDispatcher dispatcher = new TaskOnCompleteDispatcher();

    public final void reset() {
        dispatcher.signalComplete();
    }

    public final TaskOnCompleteDispatcher getTask() {
        return dispatcher;
    }
}
