package com.hc360.uicommons.components

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.chart.EmptyState
import app.theme.Dimens
import com.hc360.uicommons.R
import com.hc360.uicommons.foundation.AppTheme

/** The app's checkbox in the accent colour. */
@Composable
fun AppCheckbox(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.accent, uncheckedColor = AppTheme.colors.textSecondary),
    )
}

/** The secondary checkbox (primary colour) of the forms and quizzes. */
@Composable
fun checkBoxSecondary(modifier: Modifier = Modifier, isChecked: Boolean, onValueChange: (Boolean) -> Unit) {
    Checkbox(
        checked = isChecked,
        onCheckedChange = onValueChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.primary, uncheckedColor = AppTheme.colors.textSecondary),
    )
}

/** The secondary checkbox followed by its [text]; a tap on the text toggles it too. */
@Composable
fun checkBoxSecondaryText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTheme.typography.body,
    check: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        checkBoxSecondary(isChecked = check, onValueChange = onCheckedChange)
        Spacer(modifier = Modifier.width(Dimens.dp8))
        Text(text = text, style = textStyle, modifier = Modifier.clickable { onCheckedChange(!check) })
    }
}

/** An underlined text link; a tap runs [onClick]. */
@Composable
fun appLinkText(
    modifier: Modifier = Modifier,
    @StringRes stringResId: Int,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = AppTheme.typography.body,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(stringResId),
        modifier = modifier.clickable(onClick = onClick),
        textAlign = textAlign,
        style = style.copy(color = AppTheme.colors.accent, textDecoration = TextDecoration.Underline),
    )
}

/**
 * A list header: [title], the count of new items ([newCount] with [newLabelRes]) when there are
 * any, and a "view all" action shown while [showLoadMore].
 */
@Composable
fun appListViewAllHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    showLoadMore: Boolean,
    onViewAllClicked: () -> Unit,
    newCount: Int = 0,
    @StringRes newLabelRes: Int? = null,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(title), style = AppTheme.typography.h6)
        if (newCount > 0 && newLabelRes != null) {
            Spacer(modifier = Modifier.width(Dimens.dp8))
            AppChipItemRewardDefault(text = "$newCount ${stringResource(newLabelRes)}")
        }
        Spacer(modifier = Modifier.weight(1f))
        if (showLoadMore) {
            Text(
                text = stringResource(R.string.view_all),
                modifier = Modifier.clickable(onClick = onViewAllClicked),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.accent),
            )
        }
    }
}

/** The empty state of a screen: its picture, title and description. */
@Composable
fun EmptyStateContent(modifier: Modifier = Modifier, emptyState: EmptyState) {
    AppEmptyState(modifier = modifier, emptyState = emptyState, action = emptyState.onCtaClick ?: {})
}

/** A small arrow telling that the content below scrolls on; hidden at the end of the content. */
@Composable
fun ScrollIndicator(state: ScrollState) {
    ScrollIndicatorArrow(visible = state.canScrollForward)
}

/** The same arrow for a lazy list. */
@Composable
fun ScrollIndicator(state: LazyListState) {
    ScrollIndicatorArrow(visible = state.canScrollForward)
}

@Composable
private fun ScrollIndicatorArrow(visible: Boolean) {
    if (!visible) return
    Box(modifier = Modifier.fillMaxWidth().padding(Dimens.dp4), contentAlignment = Alignment.Center) {
        Icon(painterResource(R.drawable.ic_arrow_drop_down_outline), contentDescription = null, tint = AppTheme.colors.textSecondary)
    }
}
