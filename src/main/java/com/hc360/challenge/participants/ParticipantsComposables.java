/*
 * Holds four static values, each built once at class initialization by N.a_2.c with a distinct
 * fixed key and its own lambda INSTANCE; every call passes false first, and all four results are
 * kept in public fields.
 */
package com.hc360.challenge.participants;

public abstract class ParticipantsComposables {
    public static final androidx.compose.runtime.internal.a_2 participantsLambda1;
    public static final androidx.compose.runtime.internal.a_2 participantsLambda2;
    public static final androidx.compose.runtime.internal.a_2 participantsLambda3;
    public static final androidx.compose.runtime.internal.a_2 participantsLambda4;

    static {
        participantsLambda1 = N.a_2.c(false, 1016292281, ComposableSingletons$ParticipantsFragmentKt$lambda_1$1.INSTANCE);
        participantsLambda2 = N.a_2.c(false, -768453324, ComposableSingletons$ParticipantsFragmentKt$lambda_2$1.INSTANCE);
        participantsLambda3 = N.a_2.c(false, 872059741, ComposableSingletons$ParticipantsFragmentKt$lambda_3$1.INSTANCE);
        participantsLambda4 = N.a_2.c(false, -830067695, ComposableSingletons$ParticipantsFragmentKt$lambda_4$1.INSTANCE);
    }
}
