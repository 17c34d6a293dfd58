package app.net.routing;

import app.timeout.TimeoutWatcher;

/** Cancels the call when the timeout expires. */
public final class CancelOnTimeout extends TimeoutWatcher {
    public final ParcelableWrapper call;

    public CancelOnTimeout(ParcelableWrapper call) {
        this.call = call;
    }

    @Override
    public final void onExpire() {
        // Cancels the call that was held when this watcher was created.
        call.cancel();
    }
}
