/*
 * Runnable that carries a target and a long value and chooses its action by kind when run.
 */
package app.measurement;

public final class DeferredAction implements Runnable {
    public final TaskTarget target;
    public final long value;
    public final int kind;
    public DeferredAction(TaskTarget target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 hands the value to a TaskHandler. Any other kind records it on the TaskState
        // component's tracker and then clears pending. The target must match the cast for its
        // kind, or run throws ClassCastException.
        switch (kind) {
            case 0:
                TaskHandler scheduler = (TaskHandler) target;
                scheduler.process(value);
                return;
            default:
                TaskState taskState = (TaskState) target;
                ((AppMeasurementContext) taskState.component).getTracker().record(value);
                taskState.pending = null;
        }
    }
}
