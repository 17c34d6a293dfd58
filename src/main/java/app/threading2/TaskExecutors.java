/*
 * Bundles three executors: a main-thread executor that posts to this object's own main-looper
 * Handler, a SerialExecutor over the given executor, and a coroutine dispatcher built from that
 * same serial executor. Coroutine work and executeOnBackground therefore both go through the one
 * SerialExecutor.
 */
package app.threading2;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class TaskExecutors implements ExecutorProvider {
    private final Executor mMainThreadExecutor;
    private final SerialExecutor mBackgroundExecutor;
    private final CoroutineDispatcher mTaskDispatcher;
    public final Handler mainHandler;

    public TaskExecutors(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mMainThreadExecutor = new HandlerExecutor(0, this);
        this.mBackgroundExecutor = new SerialExecutor(executor);
        this.mTaskDispatcher = ExecutorsKt.from(mBackgroundExecutor);
    }

    public final Executor getMainThreadExecutor() {
        return mMainThreadExecutor;
    }

    public final SerialExecutor getBackgroundExecutor() {
        return mBackgroundExecutor;
    }

    public final CoroutineDispatcher getTaskDispatcher() {
        return mTaskDispatcher;
    }
}
