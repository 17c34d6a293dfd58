/*
 * Holds a single static final value from N.a_2.c, made once at class initialization from a lambda
 * INSTANCE.
 */
package com.hc360.myprogram.overview;

public abstract class MyProgramDetailContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 overviewLambda1 = N.a_2.c(false, 2018315839, ComposableSingletons$MyProgramDetailContentKt$lambda_1$1.INSTANCE);
}
