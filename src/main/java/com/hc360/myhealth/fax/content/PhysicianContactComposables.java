/*
 * Holds two composable lambdas, lambda1 and lambda2, each set once at class load from its own
 * fixed key and singleton instance.
 */
package com.hc360.myhealth.fax.content;

public abstract class PhysicianContactComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, -147715963, ComposableSingletons$PhysicianContactContentKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.a_2 lambda2 = N.a_2.c(false, 297821348, ComposableSingletons$PhysicianContactContentKt$lambda_2$1.INSTANCE);
}
