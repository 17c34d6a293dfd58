/*
 * Cuts an over-long stack trace to exactly 1024 frames by keeping the start and the end and
 * dropping the middle.
 */
package trace.trim;

public final class HeadTailStackTrimmer implements StackTrimStrategy {
    private final int trimmedSize = 1024;

    @Override // trace.trim.StackTrimStrategy
    public final StackTraceElement[] trim(StackTraceElement[] st) {
        if (st.length <= this.trimmedSize) {
            return st;
        }
        // Example: for a 3000-frame trace, indices 0–511 and 2488–2999 are copied and the other
        // frames are dropped.
        int queueSize = this.trimmedSize / 2;
        int remaining = this.trimmedSize - queueSize;
        StackTraceElement[] trimmed = new StackTraceElement[this.trimmedSize];
        System.arraycopy(st, 0, trimmed, 0, remaining);
        System.arraycopy(st, st.length - queueSize, trimmed, remaining, queueSize);
        return trimmed;
    }
}
