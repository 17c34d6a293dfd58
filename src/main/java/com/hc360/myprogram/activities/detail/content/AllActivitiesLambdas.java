/*
 * Holds one static final value from N.a_2.c, set once when the class initializes from a lambda
 * INSTANCE.
 */
package com.hc360.myprogram.activities.detail.content;

public abstract class AllActivitiesLambdas {
    public static final androidx.compose.runtime.internal.a_2 allActivitiesLambda1 = N.a_2.c(false, 1480211867, ComposableSingletons$AllActivitiesKt$lambda_1$1.INSTANCE);
}
