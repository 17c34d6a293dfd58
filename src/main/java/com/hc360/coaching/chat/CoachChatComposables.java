/*
 * Holds a single static value, built once at class initialization by N.a_2.c.
 */
package com.hc360.coaching.chat;

public abstract class CoachChatComposables {
    public static final androidx.compose.runtime.internal.a_2 coachChatLambda;

    static {
        coachChatLambda = N.a_2.c(false, 1380774127, ComposableSingletons$CoachChatFragmentKt$lambda_1$1.INSTANCE);
    }
}
