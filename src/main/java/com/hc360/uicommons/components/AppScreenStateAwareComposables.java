/*
 * Creates composable lambda instances at class initialization, each with a fixed integer key and
 * tracking disabled, wrapping the singletons of AppScreenStateAwareLambda1 through
 * AppScreenStateAwareLambda8. Only the first instance is kept in a field.
 */
package com.hc360.uicommons.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppScreenStateAwareComposables {
    /**
     * The integer is the key the Compose runtime uses to identify this lambda. Passing false turns
     * off tracking of changes to the block.
     */
    public static final ComposableLambda screenStateComposable = ComposableLambdaKt.composableLambdaInstance(-1221809936, false, AppScreenStateAwareLambda1.Companion.getInstance());

    // The remaining composable lambdas are created but not stored
    static {
        ComposableLambdaKt.composableLambdaInstance(1735504938, false, AppScreenStateAwareLambda2.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(513364870, false, AppScreenStateAwareLambda3.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(-1939706777, false, AppScreenStateAwareLambda4.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(2051415457, false, AppScreenStateAwareLambda5.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(1615895076, false, AppScreenStateAwareLambda6.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(-325363384, false, AppScreenStateAwareLambda7.Companion.getInstance());
        ComposableLambdaKt.composableLambdaInstance(-767631392, false, AppScreenStateAwareLambda8.Companion.getInstance());
    }
}
