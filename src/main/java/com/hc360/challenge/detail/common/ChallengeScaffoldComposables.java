/*
 * Builds nine values with N.a_2.c in its static block, each with its own fixed key and lambda
 * INSTANCE, but keeps only the first two in public fields.
 */
package com.hc360.challenge.detail.common;

public abstract class ChallengeScaffoldComposables {
    public static final androidx.compose.runtime.internal.a_2 challengeScaffoldLambda1;
    public static final androidx.compose.runtime.internal.a_2 challengeScaffoldLambda2;

    static {
        // Java runs this block once, on the first initialization of the class, so all nine calls
        // happen together then, before either field can be read.
        challengeScaffoldLambda1 = N.a_2.c(false, 858974372, ComposableSingletons$ChallengeScaffoldKt$lambda_1$1.INSTANCE);
        challengeScaffoldLambda2 = N.a_2.c(false, -783950375, ComposableSingletons$ChallengeScaffoldKt$lambda_2$1.INSTANCE);
        // The remaining lambdas are created but not kept.
        N.a_2.c(false, 1269400849, ComposableSingletons$ChallengeScaffoldKt$lambda_3$1.INSTANCE);
        N.a_2.c(false, -258714946, ComposableSingletons$ChallengeScaffoldKt$lambda_4$1.INSTANCE);
        N.a_2.c(false, 528373935, ComposableSingletons$ChallengeScaffoldKt$lambda_5$1.INSTANCE);
        N.a_2.c(false, 1687682151, ComposableSingletons$ChallengeScaffoldKt$lambda_6$1.INSTANCE);
        N.a_2.c(false, 1825827683, ComposableSingletons$ChallengeScaffoldKt$lambda_7$1.INSTANCE);
        N.a_2.c(false, 1383704533, ComposableSingletons$ChallengeScaffoldKt$lambda_8$1.INSTANCE);
        N.a_2.c(false, 302887874, ComposableSingletons$ChallengeScaffoldKt$lambda_9$1.INSTANCE);
    }
}
