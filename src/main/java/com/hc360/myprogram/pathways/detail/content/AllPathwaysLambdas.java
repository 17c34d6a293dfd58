/*
 * One static final field, built once on class load by N.a_2.c from a ComposableSingletons lambda
 * INSTANCE.
 */
package com.hc360.myprogram.pathways.detail.content;

public abstract class AllPathwaysLambdas {
    public static final androidx.compose.runtime.internal.a_2 allPathwaysLambda1 = N.a_2.c(false, -2037442108, ComposableSingletons$AllPathwaysKt$lambda_1$1.INSTANCE);
}
