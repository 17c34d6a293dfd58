/*
 * Stores one N.a_2.c result in a static final; the static block that follows makes a second call
 * with another instance and keeps nothing.
 */
package com.hc360.onboarding.register.content;

public abstract class AdditionalData2ContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 additionalData2Lambda1 = N.a_2.c(false, -202611277, ComposableSingletons$AdditionalData2ContentKt$lambda_1$1.instance);

    static {
        // The second lambda is created but not kept.
        N.a_2.c(false, -1139534232, ComposableSingletons$AdditionalData2ContentKt$lambda_2$1.instance);
    }
}
