/*
 * Holds one composable lambda in lambda1, set once at class load from a fixed key and a singleton
 * instance.
 */
package com.hc360.mycommunity.myfriends.viewall;

public abstract class FriendRequestsViewAllComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = N.a_2.c(false, 288934622, ComposableSingletons$FriendRequestsViewAllFragmentKt$lambda_1$1.instance);
}
