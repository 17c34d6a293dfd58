/*
 * ConversionUtils subclass that keeps the NestedSnapshot passed to its constructor, stored as a
 * Snapshot.
 */
package app.snapshot;

import app.convert.ConversionUtils;

public final class StateHolder extends ConversionUtils {
    private final Snapshot snapshot;

    public StateHolder(NestedSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
