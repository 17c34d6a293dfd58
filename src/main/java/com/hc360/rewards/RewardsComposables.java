/*
 * Holds two static values built at class load by N.a_2.c, one from each RewardsContent lambda
 * singleton.
 */
package com.hc360.rewards;

public abstract class RewardsComposables {
    public static final androidx.compose.runtime.internal.a_2 rewardsContentComposable = N.a_2.c(false, -1693210537, ComposableSingletons$RewardsContentKt$lambda_1$1.a);

    /**
     * Reads field a_3 of the lambda_2 class, not field a.
     */
    public static final androidx.compose.runtime.internal.a_2 rewardsDialogComposable = N.a_2.c(false, 1391954789, ComposableSingletons$RewardsContentKt$lambda_2$1.a_3);
}
