/*
 * Callback that receives the finished task, whatever its outcome.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task2 task);
}
