/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.biometric.schedule;

public abstract class ScheduleBeldaZaComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, -1150837803, ComposableSingletons$ScheduleBeldaZaContentKt$lambda_1$1.instance);
}
