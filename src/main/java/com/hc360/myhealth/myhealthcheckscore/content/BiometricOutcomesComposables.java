/*
 * Holds two composable lambdas, lambda1 and lambda2, each set at class load with its own fixed
 * key.
 */
package com.hc360.myhealth.myhealthcheckscore.content;

public abstract class BiometricOutcomesComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 913554443, ComposableSingletons$BiometricOutcomesKt$lambda_1$1.instance);
    public static final androidx.compose.runtime.internal.a_2 lambda2 = N.a_2.c(false, -329602465, ComposableSingletons$BiometricOutcomesKt$lambda_2$1.instance);

    // These lambdas are created but not kept.
    static {
        // Runs once during class initialisation after lambda1 and lambda2 are set, because static
        // initialisers run in source order.
        N.a_2.c(false, 654898543, ComposableSingletons$BiometricOutcomesKt$lambda_3$1.instance);
        N.a_2.c(false, -1709837904, ComposableSingletons$BiometricOutcomesKt$lambda_4$1.INSTANCE);
    }
}
