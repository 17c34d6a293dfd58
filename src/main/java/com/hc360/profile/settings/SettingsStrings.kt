package com.hc360.profile.settings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Texts of the settings screen, read from the app's string resources.
 */
object SettingsStrings {
    @Composable
    fun resolve(@StringRes id: Int): String = stringResource(id)
}
