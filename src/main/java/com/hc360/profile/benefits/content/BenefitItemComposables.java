/*
 * Holds one static value, built once at class load by N.a_2.c.
 */
package com.hc360.profile.benefits.content;

public abstract class BenefitItemComposables {
    public static final androidx.compose.runtime.internal.a_2 itemComposable = N.a_2.c(false, 710667983, ComposableSingletons$BenefitItemKt$lambda_1$1.a);
}
