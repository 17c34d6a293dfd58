/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.myhealthcheckscore.content;

public abstract class MyPastHealthCheckScoreComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 176650132, ComposableSingletons$MyPastHealthCheckScoreKt$lambda_1$1.instance);
}
