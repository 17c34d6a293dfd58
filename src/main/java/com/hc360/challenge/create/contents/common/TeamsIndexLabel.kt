/*
 * Composable label that shows a team index as plain number text.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composable

internal val TeamsIndexLabel: @Composable (Int) -> String = { index ->
    "${index}"
}
