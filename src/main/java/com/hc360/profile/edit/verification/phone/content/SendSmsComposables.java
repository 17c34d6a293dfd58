/*
 * Holds one static value, built once at class load by N.a_2.c with a negative key.
 */
package com.hc360.profile.edit.verification.phone.content;

public abstract class SendSmsComposables {
    public static final androidx.compose.runtime.internal.a_2 sendSmsComposable = N.a_2.c(false, -497663603, ComposableSingletons$SendSmsScreenKt$lambda_1$1.a);
}
