/*
 * Four static finals, each the N.a_2.c result for one ComposableSingletons lambda INSTANCE, passed
 * false and a distinct int; the four are built in textual order when the class first initializes.
 */
package com.hc360.onboarding.onboarding;

public abstract class OnboardingFragmentLambdas {
    /**
     * Each field is final, so its value is fixed once class initialization ends and cannot be
     * replaced.
     */
    public static final androidx.compose.runtime.internal.a_2 onboardingFragmentLambda1 = N.a_2.c(false, 504854449, ComposableSingletons$OnboardingFragmentKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 onboardingFragmentLambda2 = N.a_2.c(false, -1437324016, ComposableSingletons$OnboardingFragmentKt$lambda_2$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 onboardingFragmentLambda3 = N.a_2.c(false, 915464815, ComposableSingletons$OnboardingFragmentKt$lambda_3$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 onboardingFragmentLambda4 = N.a_2.c(false, -1026713650, ComposableSingletons$OnboardingFragmentKt$lambda_4$1.INSTANCE);
}
