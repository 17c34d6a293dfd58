/*
 * Holds one composable lambda, set once at class load from a fixed key.
 */
package com.hc360.mypath.goals.detail;

public abstract class GoalFragmentComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 2010560515, ComposableSingletons$GoalFragmentKt$lambda_1$1.INSTANCE);

    /**
     * Returns the same object as the public field lambda1.
     */
    public static androidx.compose.runtime.internal.a_2 getLambda1() {
        return lambda1;
    }
}
