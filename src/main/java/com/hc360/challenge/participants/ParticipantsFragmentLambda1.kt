/*
 * Lazy-list item that shows the localized "this week" header in the extended typography's h6
 * style, inset horizontally by the standard spacing.
 */
package com.hc360.challenge.participants

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import app.theme.Dimens

/**
 * Reads LocalExtendedTypographies, so it must be composed under a provider of that local.
 */
internal val thisWeekHeaderItem: @Composable LazyItemScope.() -> Unit = {
    var text: String = stringResource(id = R.string.this_week)
    LocalExtendedTypographies.current.h6.let { headerStyle ->
      Text(
        modifier = Modifier.padding(horizontal = Dimens.spacing),
        text = text,
        style = headerStyle)
    }
}
