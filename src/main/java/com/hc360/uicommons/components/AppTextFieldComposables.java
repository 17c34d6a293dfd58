package com.hc360.uicommons.components;

/**
 * Holds one composable lambda. It is built once at class initialization and shared by every
 * reader.
 */
public abstract class AppTextFieldComposables {
    public static final androidx.compose.runtime.internal.a_2 textFieldComposable = N.a_2.c(false, -298170034, ComposableSingletons$AppTextFieldKt$lambda_1$1.a);
}
