/*
 * Injection Provider whose get builds a new kind 0 Clock every time.
 */
package app.time;

public final class ElapsedRealtimeSupplier implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new Clock(0);
    }
}
