/*
 * Keeps two values returned by N.a_2.c as static finals, each built once, when the class
 * initializes, from a ComposableSingletons lambda INSTANCE.
 */
package com.hc360.mypath.goals.viewall;

public abstract class AllGoalsLambdas {
    public static final androidx.compose.runtime.internal.a_2 goalsLambda1 = N.a_2.c(false, -1042911201, ComposableSingletons$AllGoalsContentKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 goalsLambda2 = N.a_2.c(false, 1063965913, ComposableSingletons$AllGoalsContentKt$lambda_2$1.INSTANCE);
}
