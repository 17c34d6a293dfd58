/*
 * Holds one static value, built once at class load by N.a_2.c with the lambda_1 singleton.
 */
package com.hc360.profile.benefits.content;

public abstract class BenefitsScreenComposables {
    public static final androidx.compose.runtime.internal.a_2 screenComposable = N.a_2.c(false, 1790378951, ComposableSingletons$BenefitsScreenKt$lambda_1$1.a);
}
