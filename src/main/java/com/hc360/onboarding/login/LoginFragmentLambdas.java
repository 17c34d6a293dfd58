/*
 * Two static finals, each set once on class load by N.a_2.c from a ComposableSingletons lambda
 * instance and its own int argument.
 */
package com.hc360.onboarding.login;

public abstract class LoginFragmentLambdas {
    public static final androidx.compose.runtime.internal.a_2 loginLambda1 = N.a_2.c(false, 727817314, ComposableSingletons$LoginFragmentKt$lambda_1$1.instance);
    public static final androidx.compose.runtime.internal.a_2 loginLambda2 = N.a_2.c(false, 2012879843, ComposableSingletons$LoginFragmentKt$lambda_2$1.instance);
}
