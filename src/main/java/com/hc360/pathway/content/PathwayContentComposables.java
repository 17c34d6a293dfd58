/*
 * Holds one static value, built once at class load by N.a_2.c.
 */
package com.hc360.pathway.content;

public abstract class PathwayContentComposables {
    public static final androidx.compose.runtime.internal.a_2 contentComposable = N.a_2.c(false, 505816103, ComposableSingletons$PathwayContentKt$lambda_1$1.a);
}
