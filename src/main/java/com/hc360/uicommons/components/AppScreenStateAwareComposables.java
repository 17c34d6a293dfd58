package com.hc360.uicommons.components;

public abstract class AppScreenStateAwareComposables {
    /**
     * Only this field is reachable from outside. Java runs static initializers in textual order,
     * so it is set before the static block below runs.
     */
    public static final androidx.compose.runtime.internal.a_2 screenStateComposable = N.a_2.c(false, -1221809936, ComposableSingletons$AppScreenStateAwareKt$lambda_1$1.a);

    // The remaining composable lambdas are created but not stored
    static {
        N.a_2.c(false, 1735504938, ComposableSingletons$AppScreenStateAwareKt$lambda_2$1.a);
        N.a_2.c(false, 513364870, ComposableSingletons$AppScreenStateAwareKt$lambda_3$1.a);
        N.a_2.c(false, -1939706777, ComposableSingletons$AppScreenStateAwareKt$lambda_4$1.a);
        N.a_2.c(false, 2051415457, ComposableSingletons$AppScreenStateAwareKt$lambda_5$1.a);
        N.a_2.c(false, 1615895076, ComposableSingletons$AppScreenStateAwareKt$lambda_6$1.a);
        N.a_2.c(false, -325363384, ComposableSingletons$AppScreenStateAwareKt$lambda_7$1.a);
        N.a_2.c(false, -767631392, ComposableSingletons$AppScreenStateAwareKt$lambda_8$1.a);
    }
}
