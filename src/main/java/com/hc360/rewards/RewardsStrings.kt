package com.hc360.rewards

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Texts of the rewards tab, read from the app's string resources.
 */
object RewardsStrings {
    @Composable
    fun getString(@StringRes id: Int): String = stringResource(id)
}
