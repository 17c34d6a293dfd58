/*
 * Holds a single static value, built once at class initialization by N.a_2.c from a fixed key and
 * a lambda INSTANCE.
 */
package com.hc360.challenge.detail.common;

public abstract class ChallengeDialogsComposables {
    public static final androidx.compose.runtime.internal.a_2 challengeDialogsLambda;

    static {
        challengeDialogsLambda = N.a_2.c(false, -1999812370, ComposableSingletons$ChallengeDialogsKt$lambda_1$1.INSTANCE);
    }
}
