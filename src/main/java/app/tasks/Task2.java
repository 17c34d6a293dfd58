/*
 * Abstract task API with a listener registration for each outcome, two continuation forms and
 * state queries. Each add and continue method returns a TaskImpl. The cancel listener takes a
 * DirectExecutor, while the others take any Executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task2 {
    public abstract TaskImpl addOnCanceledListener(DirectExecutor executor, OnCanceledListener listener);

    public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract TaskImpl continueWith(Executor executor, TaskContinuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor, TaskContinuation continuation);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();
}
