package com.hc360.uicommons.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.hc360.entities.Reward
import java.util.Date

// The names under which screens call components that stand here under other names.

/** The default reward chip with a text (see AppChipItemRewardDefault). */
@Composable
fun appChipItemRewardDefaultText(text: String, style: TextStyle? = null) = AppChipItemRewardDefault(text, style)

/** The default reward chip with a text (see AppChipItemRewardDefault). */
@Composable
fun AppChipItemRewardDefaultText(text: String, style: TextStyle? = null) = AppChipItemRewardDefault(text, style)

/** The default reward chip of [reward] (see AppChipItemRewardDefault). */
@Composable
fun appChipItemRewardDefault(reward: Reward, textStyle: TextStyle? = null) = AppChipItemRewardDefault(reward, textStyle)

/** The reward chip of an expiring task (see AppChipItemRewardExpiring). */
@Composable
fun appChipItemRewardExpiring(reward: Reward, textStyle: TextStyle? = null) = AppChipItemRewardExpiring(reward, textStyle)

/** One line of text that shrinks to fit (see AppAutoSizeText). */
@Composable
fun appAutoSizeText(modifier: Modifier = Modifier, text: String, style: TextStyle) =
    AppAutoSizeText(modifier = modifier, text = text, style = style)

/**
 * The wheel date picker of the bottom sheets, starting on [selectedDate] within [minDate]..[maxDate];
 * each change goes to [onDateSelected]. [state] is the sheet's own state, which the wheels leave alone.
 */
@Composable
fun datePickerWheels(
    state: MutableState<*>? = null,
    selectedDate: Date,
    minDate: Date?,
    maxDate: Date?,
    onDateSelected: (Date) -> Unit,
) {
    DatePickerWheels(remember(selectedDate) { mutableStateOf(selectedDate) }, minDate, maxDate, selectedDate, onDateSelected)
}

/** A list row: [leadingContent], [title] over [subtitle], and [trailingContent] (see AppRowItemLayout). */
@Composable
fun AppListItem(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    title: String,
    subtitle: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    AppRowItemLayout(
        modifier = modifier,
        showDivider = showDivider,
        startIcon = leadingContent?.let { content -> { content() } },
        title = title,
        subtitle = subtitle,
        trailingContent = trailingContent,
    )
}

/** The empty state of a list (see AppEmptyState). */
@Composable
fun appEmptyState(modifier: Modifier = Modifier, loadListData: app.chart.EmptyState) =
    AppEmptyState(modifier = modifier, emptyState = loadListData, action = loadListData.onCtaClick ?: {})
