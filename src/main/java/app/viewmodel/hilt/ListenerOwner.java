/*
 * Keeps the listeners for one ViewModel's lifecycle. clear must run on the main thread and marks
 * the lifecycle as cleared.
 */
package app.viewmodel.hilt;

import app.lifecycle.ClearableLifecycle;
import app.threads.ThreadChecks;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ListenerOwner implements ClearableLifecycle {
    private final Set<Object> listeners = new HashSet<>();
    private boolean onClearedDispatched = false;

    public final void clear() {
        ThreadChecks.ensureMainThread();
        // The flag is set before the set is checked, so it stays true even when clear throws.
        this.onClearedDispatched = true;
        Iterator<Object> it = this.listeners.iterator();
        // Any entry present in the set is rejected with a ClassCastException.
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
