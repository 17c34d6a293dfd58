package com.hc360.challenge.ranking;

/**
 * Built once when the class loads; every caller shares this single lambda instance.
 */
public abstract class LeaderboardRankingComposables {
    public static final androidx.compose.runtime.internal.a_2 leaderboardRankingLambda;

    static {
        leaderboardRankingLambda = N.a_2.c(false, 1394733776, ComposableSingletons$LeaderboardRankingFragmentKt$lambda_1$1.INSTANCE);
    }
}
