/*
 * Holds a single static value, built once at class initialization by N.a_2.c from a fixed key.
 */
package com.hc360.challenge.friends;

public abstract class InviteFriendsComposables {
    public static final androidx.compose.runtime.internal.a_2 inviteFriendsLambda;

    static {
        inviteFriendsLambda = N.a_2.c(false, -1229894751, ComposableSingletons$InviteFriendsFragmentKt$lambda_1$1.INSTANCE);
    }
}
