/*
 * Keeps two static values, each built once at class initialization by N.a_2.c with its own fixed
 * int key and its own lambda INSTANCE.
 */
package com.hc360.activity.proof;

public abstract class LorvaViaComposables {
    public static final androidx.compose.runtime.internal.a_2 lorvaViaLambda1;
    public static final androidx.compose.runtime.internal.a_2 lorvaViaLambda2;

    static {
        lorvaViaLambda1 = N.a_2.c(false, 1507119571, ComposableSingletons$LorvaViaContentKt$lambda_1$1.INSTANCE);
        lorvaViaLambda2 = N.a_2.c(false, -268955503, ComposableSingletons$LorvaViaContentKt$lambda_2$1.INSTANCE);
    }
}
