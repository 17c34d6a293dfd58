/*
 * Collects optional thread settings and turns them into a ConfiguredThreadFactory. Any setting
 * left null is passed on as null, so the built factory leaves that property as the backing factory
 * made it.
 */
package app.threading;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryConfigBuilder {

    private String nameFormat = null;
    private Boolean daemon = null;
    private Integer priority = null;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    private ThreadFactory backingThreadFactory = null;

    public final ConfiguredThreadFactory build() {
        final String localNameFormat = this.nameFormat;
        final Boolean localDaemon = this.daemon;
        final Integer localPriority = this.priority;
        final Thread.UncaughtExceptionHandler localUncaughtExceptionHandler = this.uncaughtExceptionHandler;
        // Falls back to Executors.defaultThreadFactory when no backing factory is set, so the
        // delegate is never null.
        final ThreadFactory localBackingThreadFactory = this.backingThreadFactory != null
                ? this.backingThreadFactory
                : Executors.defaultThreadFactory();
        // A counter starting at 0 is created only with a name format, and each build call creates
        // a fresh one. Two factories from one builder therefore both number their threads from 0.
        final AtomicLong count = (localNameFormat != null) ? new AtomicLong(0) : null;

        return new ConfiguredThreadFactory(
                localBackingThreadFactory,
                localNameFormat,
                count,
                localDaemon,
                localPriority,
                localUncaughtExceptionHandler);
    }

    public final void setHealthDataNameFormat() {
        final Locale root = Locale.ROOT;
        // The counter fills %d, giving names HealthData-HealthDataSdkService-0, then -1, and so
        // on.
        this.nameFormat = "HealthData-HealthDataSdkService-%d";
    }

}
