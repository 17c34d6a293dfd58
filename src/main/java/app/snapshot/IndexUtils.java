/*
 * Holds a shared lock object and an index bounds check.
 */
package app.snapshot;

public abstract class IndexUtils {
    private static final Object sync = new Object();

    public static final Object getSyncLock() {
        return sync;
    }

    /**
     * Accepts 0 up to size - 1. For example, index 5 with size 5 throws "index (5) is out of bound
     * of [0, 5)".
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }
}
