/*
 * Holds one static final value from N.a_2.c, built once at class initialization from a lambda
 * instance.
 */
package com.hc360.onboarding;

public abstract class OnboardingActivityLambdas {
    public static final androidx.compose.runtime.internal.a_2 onboardingLambda1 = N.a_2.c(false, -1865573489, ComposableSingletons$OnboardingActivityKt$lambda_1$1.instance);
}
