/*
 * Provides an empty RowScope composable (imported as ScaffoldScope) that emits no UI when invoked.
 */
package com.hc360.challenge.detail.common

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as ScaffoldScope

internal val ChallengeScaffoldLambda7: @Composable ScaffoldScope.() -> Unit = {
}
