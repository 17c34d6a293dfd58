/*
 * Keeps one static final result of N.a_2.c, built once on class load from a ComposableSingletons
 * INSTANCE.
 */
package com.hc360.myprogram.challenges;

public abstract class ChallengesContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 challengesLambda1 = N.a_2.c(false, 1710230343, ComposableSingletons$ChallengesContentKt$lambda_1$1.INSTANCE);
}
