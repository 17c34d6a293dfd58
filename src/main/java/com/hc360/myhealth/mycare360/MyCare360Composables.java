/*
 * Holds lambda1, set at class load and passed to Container by MyCare360Content.
 */
package com.hc360.myhealth.mycare360;

public abstract class MyCare360Composables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, -401411176, ComposableSingletons$MyCare360ContentKt$lambda_1$1.INSTANCE);
}
