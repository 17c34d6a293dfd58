/*
 * Executor that posts each runnable to a Handler reached through target, so the work runs later on
 * that handler's looper thread, not in the caller. The handler is looked up on every call, not
 * stored at construction.
 */
package app.threading2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Object target;

    public HandlerExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode 0: target is a TaskExecutors, otherwise a Handler
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((TaskExecutors) target).mainHandler.post(runnable);
                break;
            default:
                ((Handler) target).post(runnable);
                break;
        }
    }
}
