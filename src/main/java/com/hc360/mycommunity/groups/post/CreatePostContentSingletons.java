/*
 * Holds one shared composable lambda for post creation, created once when the class loads.
 */
package com.hc360.mycommunity.groups.post;

import lambdas.ComposableLambdas;

public abstract class CreatePostContentSingletons {

    public static final androidx.compose.runtime.internal.a_2 CreatePostContentLambda = ComposableLambdas.lambdaInstance(false, -1289689897, ComposableSingletons$CreatePostContentKt$lambda_1$1.INSTANCE);
}
