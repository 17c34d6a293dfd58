/*
 * Holds a shared lock object and a helper that always throws UnsupportedOperationException.
 */
package app.snapshot;

public abstract class LockUtils {
    private static final Object sync = new Object();

    public static final Object getSyncLock() {
        return sync;
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
