/*
 * TimeSource that reads one of two clocks, chosen by kind. Elapsed realtime counts from boot and
 * keeps running during sleep, while wall time can jump when the system clock is changed.
 */
package app.time;

import android.os.SystemClock;

public final class Clock implements TimeSource {
    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }

    // kind 0: time since boot, otherwise wall-clock time
    @Override
    public final long now() {
        switch (kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
