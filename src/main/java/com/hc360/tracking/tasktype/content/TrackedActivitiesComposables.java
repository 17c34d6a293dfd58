/*
 * Holds two static values built at class load by N.a_2.c, from the lambda_1 and lambda_2
 * singletons of TrackedActivitiesContent.
 */
package com.hc360.tracking.tasktype.content;

public  abstract class TrackedActivitiesComposables {
    public static final androidx.compose.runtime.internal.a_2 activitiesComposable = N.a_2.c(false, 454124316, ComposableSingletons$TrackedActivitiesContentKt$lambda_1$1.a);

    public static final androidx.compose.runtime.internal.a_2 activitiesSecondComposable = N.a_2.c(false, 66289861, ComposableSingletons$TrackedActivitiesContentKt$lambda_2$1.a);
}
