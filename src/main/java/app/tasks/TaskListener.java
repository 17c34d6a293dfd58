/*
 * Hook called with a task once that task has completed.
 */
package app.tasks;

public interface TaskListener {
    void onTaskComplete(TaskImpl task);
}
