/*
 * Computes a value from a finished task; may throw IOException.
 */
package app.tasks;

import java.io.IOException;

public interface TaskContinuation {
    Object continueWith(TaskImpl task) throws IOException;
}
