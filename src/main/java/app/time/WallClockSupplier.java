/*
 * Each get builds a new kind 1 Clock, which reads wall time.
 */
package app.time;

public final class WallClockSupplier implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new Clock(1);
    }
}
