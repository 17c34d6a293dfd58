/*
 * Thin static wrappers over android.os.Trace async sections. A section is closed by calling
 * endSection with the same id and name passed to beginSection.
 */
package tracing;

import android.os.Trace;

public abstract class TraceHelper {

    public static void beginSection(int traceId, String section) {
        Trace.beginAsyncSection(section, traceId);
    }

    public static void endSection(int traceId, String section) {
        Trace.endAsyncSection(section, traceId);
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
