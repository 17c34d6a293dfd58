/*
 * Three static final fields each hold what N.a_2.c returns for one ComposableSingletons lambda
 * INSTANCE; the abstract class has no instance members, so only these fields are reached.
 */
package com.hc360.mypath.myprogress.history;

public abstract class ProgressHistoryLambdas {
    /**
     * Static initializers run in textual order when the class first loads, so progressLambda1 is
     * built before the other two.
     */
    public static final androidx.compose.runtime.internal.a_2 progressLambda1 = N.a_2.c(false, -2040161529, ComposableSingletons$ProgressHistoryContentKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 progressLambda2 = N.a_2.c(false, -1846216887, ComposableSingletons$ProgressHistoryContentKt$lambda_2$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 progressLambda3 = N.a_2.c(false, -934734264, ComposableSingletons$ProgressHistoryContentKt$lambda_3$1.INSTANCE);
}
