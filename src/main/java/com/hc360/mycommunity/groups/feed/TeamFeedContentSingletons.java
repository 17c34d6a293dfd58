/*
 * Holds one shared composable lambda for the team feed, created once when the class loads.
 */
package com.hc360.mycommunity.groups.feed;

import lambdas.ComposableLambdas;

public abstract class TeamFeedContentSingletons {

    public static final androidx.compose.runtime.internal.a_2 TeamFeedContentLambda = ComposableLambdas.lambdaInstance(false, 1805584459, ComposableSingletons$TeamFeedContentKt$lambda_1$1.INSTANCE);
}
