/*
 * Composable wrapper that takes no parameters and only renders HorizontalLoading.
 */
package com.hc360.mypath.goals

import androidx.compose.runtime.Composable

@Composable
internal fun HorizontalLoadingView() {
    HorizontalLoading()
}
