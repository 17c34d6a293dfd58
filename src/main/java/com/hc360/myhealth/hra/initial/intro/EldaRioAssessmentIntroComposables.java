/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.hra.initial.intro;

public abstract class EldaRioAssessmentIntroComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, -1144512210, ComposableSingletons$EldaRioAssessmentIntroFragmentKt$lambda_1$1.INSTANCE);
}
