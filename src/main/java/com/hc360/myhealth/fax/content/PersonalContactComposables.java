/*
 * Holds one composable lambda, lambda1, set once at class load from a fixed key.
 */
package com.hc360.myhealth.fax.content;

public abstract class PersonalContactComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 775908163, ComposableSingletons$PersonalContactContentKt$lambda_1$1.INSTANCE);
}
