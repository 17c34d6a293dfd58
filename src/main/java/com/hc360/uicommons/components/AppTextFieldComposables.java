/*
 * Holds one composable lambda, created at class load with a fixed key and tracking off, wrapping
 * the AppTextFieldLambda1 singleton.
 */
package com.hc360.uicommons.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppTextFieldComposables {
    public static final ComposableLambda textFieldComposable = ComposableLambdaKt.composableLambdaInstance(-298170034, false, AppTextFieldLambda1.Companion.getInstance());
}
