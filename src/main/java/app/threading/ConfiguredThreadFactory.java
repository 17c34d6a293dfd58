/*
 * Wraps another ThreadFactory and adjusts each thread it makes: a name from a format and a shared
 * counter, the daemon flag, the priority and the uncaught-exception handler. Each is applied only
 * when its field is non-null, so a null keeps the delegate's own setting.
 */
package app.threading;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ConfiguredThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public final String nameFormat;
    public final AtomicLong threadCounter;
    public final Boolean daemon;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public ConfiguredThreadFactory(ThreadFactory delegate,
                                   String nameFormat,
                                   AtomicLong threadCounter,
                                   Boolean daemon,
                                   Integer priority,
                                   Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCounter = threadCounter;
        this.daemon = daemon;
        this.priority = priority;
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread thread = this.delegate.newThread(r);
        if (this.nameFormat != null) {
            // GetAndIncrement is atomic, so concurrent calls get distinct numbers; with format
            // Worker-%d the first three threads are Worker-0, Worker-1 and Worker-2. Locale.ROOT
            // keeps digits independent of the device locale. A format given with a null counter
            // throws NullPointerException.
            thread.setName(String.format(Locale.ROOT, this.nameFormat,
                    Objects.requireNonNull(this.threadCounter).getAndIncrement()));
        }
        if (this.daemon != null) {
            thread.setDaemon(this.daemon);
        }
        if (this.priority != null) {
            // SetPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY
            // to Thread.MAX_PRIORITY (1 to 10).
            thread.setPriority(priority);
        }
        if (this.uncaughtExceptionHandler != null) {
            thread.setUncaughtExceptionHandler(this.uncaughtExceptionHandler);
        }

        return thread;
    }

}
