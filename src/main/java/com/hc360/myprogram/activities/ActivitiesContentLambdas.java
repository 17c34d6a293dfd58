/*
 * Holds one static final value from N.a_2.c, built once on class load from a ComposableSingletons
 * instance.
 */
package com.hc360.myprogram.activities;

public abstract class ActivitiesContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 activitiesLambda1 = N.a_2.c(false, 467245533, ComposableSingletons$ActivitiesContentKt$lambda_1$1.instance);
}
