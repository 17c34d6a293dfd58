/*
 * Runs every submitted runnable later on the main thread, by posting it to a handler bound to the
 * main looper.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private final Handler mainHandler;

    public MainThreadExecutor() {
        this.mainHandler = new app.handler.SafeHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
