package com.belnovel.mobile;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        // Each command is posted to the main looper and is not run here.
        new Handler(Looper.getMainLooper()).post(command);
    }
}
