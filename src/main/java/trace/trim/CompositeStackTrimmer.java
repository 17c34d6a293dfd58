/*
 * Shortens stack traces longer than 1024 frames. It tries the given strategies in order and stops
 * as soon as a result fits. If none gets under the limit, it falls back to a head-and-tail cut.
 */
package trace.trim;

public final class CompositeStackTrimmer implements StackTrimStrategy {
    private final int maximumStackSize = 1024;
    private final HeadTailStackTrimmer middleOutStrategy;
    private final StackTrimStrategy[] trimmingStrategies;

    public CompositeStackTrimmer(StackTrimStrategy... trimmingStrategies) {
        this.trimmingStrategies = trimmingStrategies;
        this.middleOutStrategy = new HeadTailStackTrimmer();
    }

    @Override // trace.trim.StackTrimStrategy
    public final StackTraceElement[] trim(StackTraceElement[] st) {
        // A trace of at most 1024 frames is returned as the same array, and no strategy runs.
        if (st.length <= this.maximumStackSize) {
            return st;
        }
        StackTraceElement[] trimmed = st;
        // With an empty strategy array this loop is skipped, and the head-and-tail cut below
        // handles the trace directly.
        for (StackTrimStrategy strategy : this.trimmingStrategies) {
            if (trimmed.length > this.maximumStackSize) {
                trimmed = strategy.trim(st);
            } else {
                return trimmed;
            }
        }
        // Example: if the strategies still leave 1500 frames, HeadTailStackTrimmer keeps the first
        // 512 and the last 512.
        if (trimmed.length > this.maximumStackSize) {
            return this.middleOutStrategy.trim(trimmed);
        }
        return trimmed;
    }
}
