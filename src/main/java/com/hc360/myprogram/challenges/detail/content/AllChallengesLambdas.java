/*
 * One static final field, set when the class loads from N.a_2.c and a ComposableSingletons lambda
 * INSTANCE.
 */
package com.hc360.myprogram.challenges.detail.content;

public abstract class AllChallengesLambdas {
    public static final androidx.compose.runtime.internal.a_2 allChallengesLambda1 = N.a_2.c(false, -2146937232, ComposableSingletons$AllChallengesKt$lambda_1$1.INSTANCE);
}
