package com.belnovel.mobile;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        // Each command is passed to postToMainThread and is not run here.
        AppModule$Companion$mainThreadExecutor$2.postToMainThread(command);
    }
}
