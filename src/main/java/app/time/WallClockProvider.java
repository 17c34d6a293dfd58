/*
 * Holds one shared supplier of wall-time clocks.
 */
package app.time;

public abstract class WallClockProvider {
    private static final WallClockSupplier INSTANCE = new WallClockSupplier();

    public static WallClockSupplier getWallClock() {
        return INSTANCE;
    }
}
