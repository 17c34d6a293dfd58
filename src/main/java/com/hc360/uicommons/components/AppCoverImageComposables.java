/*
 * Holds one static value, built at class load by N.a_2.c from field a_3.
 */
package com.hc360.uicommons.components;

public abstract class AppCoverImageComposables {
    public static final androidx.compose.runtime.internal.a_2 coverImageComposable = N.a_2.c(false, 312230874, ComposableSingletons$AppCoverImageKt$lambda_1$1.a_3);
}
