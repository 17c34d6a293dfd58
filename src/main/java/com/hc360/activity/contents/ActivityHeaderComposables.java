/*
 * Holds one shared static value, built once at class initialization by N.a_2.c from a fixed key
 * and the lambda_1 INSTANCE.
 */
package com.hc360.activity.contents;

public abstract class ActivityHeaderComposables {
    public static final androidx.compose.runtime.internal.a_2 headerContentLambda;

    static {
        headerContentLambda = N.a_2.c(false, -215402481, ComposableSingletons$ActivityHeaderContentKt$lambda_1$1.INSTANCE);
    }
}
