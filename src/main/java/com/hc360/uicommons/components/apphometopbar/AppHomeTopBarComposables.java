/*
 * Holds two static values built at class load by N.a_2.c, one from each AppHomeTopBar lambda
 * singleton.
 */
package com.hc360.uicommons.components.apphometopbar;

public abstract class AppHomeTopBarComposables {
    public static final androidx.compose.runtime.internal.a_2 topBarComposable = N.a_2.c(false, -1488060727, ComposableSingletons$AppHomeTopBarKt$lambda_1$1.a);

    public static final androidx.compose.runtime.internal.a_2 topBarSecondComposable = N.a_2.c(false, 1872549400, ComposableSingletons$AppHomeTopBarKt$lambda_2$1.a);
}
