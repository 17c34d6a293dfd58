/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.nicotine.content;

public abstract class NicotineContactInfoComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, -1621080717, ComposableSingletons$NicotineContactInfoContentKt$lambda_1$1.INSTANCE);
}
