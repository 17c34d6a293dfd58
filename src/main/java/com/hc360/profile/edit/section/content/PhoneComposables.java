/*
 * Holds one static value, built once at class load by N.a_2.c.
 */
package com.hc360.profile.edit.section.content;

public abstract class PhoneComposables {
    public static final androidx.compose.runtime.internal.a_2 phoneComposable = N.a_2.c(false, 640337335, ComposableSingletons$PhoneKt$lambda_1$1.a);
}
