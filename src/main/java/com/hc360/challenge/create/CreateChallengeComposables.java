/*
 * Holds a single static value, built once at class initialization by N.a_2.c from a fixed key and
 * a lambda INSTANCE.
 */
package com.hc360.challenge.create;

public abstract class CreateChallengeComposables {
    public static final androidx.compose.runtime.internal.a_2 createChallengeLambda;

    static {
        createChallengeLambda = N.a_2.c(false, -1496760760, ComposableSingletons$CreateChallengeFragmentKt$lambda_1$1.INSTANCE);
    }
}
