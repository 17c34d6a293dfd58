/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.biometric.schedule.content;

public abstract class PersonalInformationComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 62865654, ComposableSingletons$PersonalInformationContentKt$lambda_1$1.INSTANCE);
}
