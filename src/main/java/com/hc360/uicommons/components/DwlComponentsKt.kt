/*
 * Wraps shared components under Dwl names for one group of list screens. The vertical list is one
 * scrolling, padded column: a header that is always shown, then one state block chosen in a fixed
 * order. That order is loading, error, empty, then items. The remaining functions only forward to
 * the floating menu, the primary and secondary buttons and the loading indicator, filling in a few
 * arguments.
 */
package com.hc360.uicommons.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.chart.OptionsMenu
import app.theme.Dimens
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/**
 * A vertical list scrolled by [scrollState]: the header, then the loading spinner, the error with
 * its retry button, the empty text (when [isEmptyVisible]) or the items.
 */
@Composable
fun DwlVerticalList(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    isLoading: Boolean,
    error: Throwable?,
    isEmptyVisible: Boolean,
    isEmpty: Boolean,
    onErrorActionButtonClick: () -> Unit,
    progressColor: Color = AppTheme.colors.primary,
    listHeaderContent: @Composable () -> Unit,
    listItems: @Composable () -> Unit
) {
    // Padding follows verticalScroll, so it sits inside the scrolled content and scrolls with it.
    // spacedBy puts the same gap between the header and the state block.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(scrollState).padding(Dimens.dp16),
        verticalArrangement = Arrangement.spacedBy(Dimens.dp8)
    ) {
        listHeaderContent()
        // Only the first matching case is shown. An error during loading stays hidden, and the
        // retry button calls onErrorActionButtonClick.
        when {
            isLoading -> AppLoadingIndicator(color = progressColor)
            error != null -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.generic_error_message), style = AppTheme.typography.body, textAlign = TextAlign.Center)
                DwlSecondaryButton(textRes = R.string.retry, onClick = onErrorActionButtonClick)
            }
            // Both flags must be true. A list that is empty while isEmptyVisible is false falls
            // through to listItems, which then draws whatever the caller gives for no items.
            isEmpty && isEmptyVisible -> Text(
                stringResource(R.string.no_results_found),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center
            )
            else -> listItems()
        }
    }
}

/** The floating options menu over a list scrolled by [scrollState]. */
@Composable
fun DwlOptionsMenu(scrollState: ScrollState, items: OptionsMenu, modifier: Modifier = Modifier) {
    // The scroll-aware overload is used so this list's menu matches other scrolling screens.
    FabMenu(scrollState, items, modifier)
}

/**
 * Forwards the string and optional icon resource to PrimaryButton as its text and left icon.
 */
@Composable
fun DwlPrimaryButton(modifier: Modifier = Modifier, @StringRes textRes: Int, @DrawableRes iconRes: Int? = null, onClick: () -> Unit) {
    PrimaryButton(modifier = modifier, text = textRes, leftIcon = iconRes, onClick = onClick)
}

/**
 * Same as the primary wrapper, but forwards the text resource under SecondaryButton's textResId
 * name.
 */
@Composable
fun DwlSecondaryButton(modifier: Modifier = Modifier, @StringRes textRes: Int, @DrawableRes iconRes: Int? = null, onClick: () -> Unit) {
    SecondaryButton(modifier = modifier, textResId = textRes, leftIcon = iconRes, onClick = onClick)
}

/**
 * Fixes the indicator colour to the theme primary; only the size can be chosen.
 */
@Composable
fun DwlLoadingIndicator(modifier: Modifier = Modifier, size: Int = 40) {
    AppLoadingIndicator(modifier = modifier, color = AppTheme.colors.primary, size = size)
}
