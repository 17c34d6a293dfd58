/*
 * Holds one shared supplier whose get returns a new boot-time Clock on every call.
 */
package app.time;

public abstract class ElapsedRealtimeProvider {
    private static final ElapsedRealtimeSupplier INSTANCE = new ElapsedRealtimeSupplier();

    public static ElapsedRealtimeSupplier getElapsedRealtimeClock() {
        return INSTANCE;
    }
}
