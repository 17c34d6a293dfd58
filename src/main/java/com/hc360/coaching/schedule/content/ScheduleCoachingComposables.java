/*
 * Holds a single static value, built once at class initialization by N.a_2.c from a fixed key.
 */
package com.hc360.coaching.schedule.content;

public abstract class ScheduleCoachingComposables {
    public static final androidx.compose.runtime.internal.a_2 scheduleCoachingLambda;

    static {
        scheduleCoachingLambda = N.a_2.c(false, 893693818, ComposableSingletons$ScheduleCoachingContentKt$lambda_1$1.INSTANCE);
    }
}
