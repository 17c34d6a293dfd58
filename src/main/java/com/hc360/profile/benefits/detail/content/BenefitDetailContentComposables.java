/*
 * Holds one static value, built once at class load by N.a_2.c from the lambda_1 singleton's field
 * a.
 */
package com.hc360.profile.benefits.detail.content;

public abstract class BenefitDetailContentComposables {
    public static final androidx.compose.runtime.internal.a_2 detailComposable = N.a_2.c(false, 1951298807, ComposableSingletons$BenefitDetailContentKt$lambda_1$1.a);
}
