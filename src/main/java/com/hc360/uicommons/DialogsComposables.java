/*
 * Holds two static values built at class load by N.a_2.c from the Dialogs lambda singletons.
 */
package com.hc360.uicommons;

public abstract class DialogsComposables {
    public static final androidx.compose.runtime.internal.a_2 dialogComposable = N.a_2.c(false, -1004040450, ComposableSingletons$DialogsKt$lambda_1$1.a);

    /**
     * Reads field a_3 of the lambda_2 class, not a.
     */
    public static final androidx.compose.runtime.internal.a_2 dialogSecondComposable = N.a_2.c(false, -1774774016, ComposableSingletons$DialogsKt$lambda_2$1.a_3);
}
