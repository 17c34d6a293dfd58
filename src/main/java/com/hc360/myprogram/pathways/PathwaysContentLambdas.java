/*
 * Keeps one static final value returned by N.a_2.c, created once when the class loads from an
 * INSTANCE.
 */
package com.hc360.myprogram.pathways;

public abstract class PathwaysContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 pathwaysLambda1 = N.a_2.c(false, -1803215844, ComposableSingletons$PathwaysContentKt$lambda_1$1.INSTANCE);
}
