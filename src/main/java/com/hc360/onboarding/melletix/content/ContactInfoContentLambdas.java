/*
 * Stores one N.a_2.c result in a static final, then the later static block makes a second call
 * whose result is dropped.
 */
package com.hc360.onboarding.melletix.content;

public abstract class ContactInfoContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 contactInfoLambda1 = N.a_2.c(false, -833343171, ComposableSingletons$ContactInfoContentKt$lambda_1$1.INSTANCE);

    static {
        // The second lambda is created but not kept.
        N.a_2.c(false, 1025161428, ComposableSingletons$ContactInfoContentKt$lambda_2$1.INSTANCE);
    }
}
