/*
 * Composable label that shows a relay goal value as plain number text.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composable

internal val TeamsRelayGoalLabel: @Composable (Int) -> String = { value -> "$value" }
