/*
 * Builds a handler that does nothing, for callers that need a () -> Unit.
 */
package com.hc360.onboarding.login

import androidx.compose.runtime.Composable

@Composable
internal fun ScreenContentEmptyAction(): () -> Unit {
    return {}
}
