/*
 * Keeps one N.a_2.c result in a static final; the static block runs after that initializer and
 * makes a second call whose result is dropped.
 */
package com.hc360.onboarding.melletix.content;

public abstract class BeginMelleTixContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 beginMelleTixLambda1 = N.a_2.c(false, -602450886, ComposableSingletons$BeginMelleTixContentKt$lambda_1$1.INSTANCE);

    static {
        // The second lambda is created but not kept.
        N.a_2.c(false, 977182278, ComposableSingletons$BeginMelleTixContentKt$lambda_2$1.INSTANCE);
    }
}
