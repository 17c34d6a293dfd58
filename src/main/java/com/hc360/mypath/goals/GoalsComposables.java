/*
 * Holds four composable lambdas, lambda1 to lambda4, each set once at class load from its own
 * fixed key and singleton instance. Static fields initialise in declaration order, so lambda1 is
 * set first and lambda4 last.
 */
package com.hc360.mypath.goals;

public abstract class GoalsComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 1415006918, ComposableSingletons$GoalsContentKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 lambda2 = N.a_2.c(false, -1433804995, ComposableSingletons$GoalsContentKt$lambda_2$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 lambda3 = N.a_2.c(false, -264438659, ComposableSingletons$GoalsContentKt$lambda_3$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 lambda4 = N.a_2.c(false, -1718763940, ComposableSingletons$GoalsContentKt$lambda_4$1.INSTANCE);
}
