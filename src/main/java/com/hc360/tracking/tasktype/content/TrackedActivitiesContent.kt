/*
 * Renders the tracking screen's reward-eligibility messages and the paged history of tracked
 * activity. TrackedActivitiesContent collects the view state's paging data and passes it to
 * TrackedActivities. The list puts the tracking form first, then draws Date items as day
 * separators and TrackingEvent items as history rows. ContentReferenceEligibilityContent shows two
 * messages built from the same eligibility list, one for eligible and one for ineligible reward
 * references, each made by ContentReferenceEligible from its own pair of singular and multiple
 * strings. Whether any events are tracked drives both the list background and the form's corner
 * and elevation styling.
 */
package com.hc360.tracking.tasktype.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import app.account.ContentReferenceEligibility
import mappers.REWARD_REFERENCE_TYPES
import app.account.TrackingEvent
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.core.DateUtils2
import com.hc360.core.formatCustom
import com.hc360.tracking.R
import dates.isToday
import dates.isYesterday
import labels.trackedAmountText
import com.hc360.entities.toDisplayAmount
import midano.TrackingAction
import mappers.contentReferenceTitleRes
import strings.getStringWithQuantity
import app.theme.Dimens
import app.zenlaFen.TrackingEvent as ZenlaFenEvent
import app.zenlaFen.ZenlaFenViewState
import java.util.Date

@Composable
fun ContentReferenceEligibilityContent(
    modifier: Modifier,
    contentReferenceEligibilityList: List<ContentReferenceEligibility>
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first call covers entries with isEligible true and the second covers those with
        // false. Either call draws nothing when no entry matches, but the 24dp spacer between them
        // is always drawn.
        ContentReferenceEligible(
            isEligible = true,
            contentReferenceEligibilityList = contentReferenceEligibilityList,
            messageId1 = R.string.track_task_type_track_ineligible_points,
            messageId2 = R.string.track_task_type_track_ineligible_points_multiple
        )
        Spacer(modifier = Modifier.size(24.dp))
        ContentReferenceEligible(
            isEligible = false,
            contentReferenceEligibilityList = contentReferenceEligibilityList,
            messageId1 = R.string.track_task_type_track_ineligible_points_alternate,
            messageId2 = R.string.track_task_type_track_ineligible_points_alternate_multiple
        )
    }
}

@Composable
fun ContentReferenceEligible(
    isEligible: Boolean,
    contentReferenceEligibilityList: List<ContentReferenceEligibility>,
    @StringRes messageId1: Int,
    @StringRes messageId2: Int
) {

    // Keeps entries matching the requested flag whose type is in REWARD_REFERENCE_TYPES, then
    // dedupes by title resource, so two types sharing one title are counted once; first-seen order
    // is kept.
    val contentReferenceEligibilityListFiltered = contentReferenceEligibilityList.filter {
        it.isEligible == isEligible
    }.filter {
        it.contentReferenceType in REWARD_REFERENCE_TYPES
    }.distinctBy { contentReferenceTitleRes(it.contentReferenceType) }

    // The message depends on the number of distinct titles: zero gives null and nothing is drawn,
    // and one fills messageId1 with that title. For titles A, B and C, messageId2 gets "A, B" from
    // the default ", " separator of joinToString, plus "C" as a separate argument.
    val message = when (contentReferenceEligibilityListFiltered.size) {
        1 -> {
            stringResource(messageId1) getStringWithQuantity arrayOf(
                stringResource(
                    contentReferenceTitleRes(contentReferenceEligibilityListFiltered.first().contentReferenceType)
                )
            )
        }

        0 -> null
        else -> {
            // All but the last title are joined; the last one is passed separately
            contentReferenceEligibilityListFiltered.dropLast(1).map {
                stringResource(contentReferenceTitleRes(it.contentReferenceType))
            }.let {
                stringResource(messageId2) getStringWithQuantity arrayOf(
                    it.joinToString(),
                    stringResource(
                        contentReferenceTitleRes(contentReferenceEligibilityListFiltered.last().contentReferenceType)
                    ),
                )
            }
        }
    }
    // Eligible messages use the body text component and ineligible ones use the smaller footnote
    // component.
    message?.let {
        if (isEligible) {
            AppTextComponent(text = it)
        } else {
            AppFootnoteComponent(text = it)
        }
    }
}

@Composable
fun TrackedActivitiesContent(
    viewState: ZenlaFenViewState,
    onEvent: (ZenlaFenEvent) -> Unit,
    onRetry: () -> Unit,
) {
    // True once at least one event is tracked; it selects the white90 list background and the
    // expanded, raised form.
    val showHeader = viewState.trackingEventsCount > 0
    val backgroundColor = if (showHeader) {
        LocalExtendedColors.current.white90
    } else {
        LocalExtendedColors.current.white
    }
    val trackedItems = viewState.trackingEventsPagingData.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // Pull-to-refresh sends TrackingAction.Reload through onEvent. The header shares listState
    // with the list so it can follow the scroll position.
    TrackedActivities(
        modifier = Modifier.background(backgroundColor),
        items = trackedItems,
        listState = listState,
        isRefreshing = viewState.isLoading,
        onRefresh = { onEvent(TrackingAction.Reload) },
        error = viewState.error,
        header = {
            TrackedActivitiesHeader(listState = listState, onRetry = onRetry)
        },
        content = {
            item {
                // The form is always the first list entry, ahead of the paged rows, so it scrolls
                // away with the history rather than staying pinned.
                TrackActivityContent(
                    isExpanded = showHeader,
                    state = viewState,
                    onEvent = onEvent
                )
            }
            items(count = trackedItems.itemCount) { index ->
                when (val item = trackedItems[index]) {
                    is Date -> SeparatorContent(date = item)
                    is TrackingEvent -> TrackedRow(trackingEvent = item)
                }
            }
        }
    )

}

@Composable
fun SeparatorContent(date: Date) {
    // Today and yesterday are checked first, so only older dates fall through to the long
    // month-date-year format from DateUtils2.
    val separatorTitle = if (date.isToday) {
        stringResource(R.string.today)
    } else if (date.isYesterday) {
        stringResource(R.string.yesterday)
    } else {
        date.formatCustom(
            DateUtils2.getLongMonthDateYearFormat()
        )
    }
    Text(
        text = separatorTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.dp8),
        textAlign = TextAlign.Center,
        style = LocalExtendedTypographies.current.body1
    )

}

@Composable
fun TrackActivityContent(
    isExpanded: Boolean,
    state: ZenlaFenViewState,
    onEvent: (ZenlaFenEvent) -> Unit,
) {

    // When expanded, the form gets 4dp bottom corners and 4dp elevation. Otherwise it is a flat,
    // square white surface that matches the white list background.
    val cornerRadius = if (isExpanded) Dimens.dp4 else 0.dp
    val elevation = if (isExpanded) 4.dp else 0.dp
    val backgroundColor =
        LocalExtendedColors.current.white
    val borderRadius = 0.dp

    // Only the bottom corners are rounded
    Surface(
        shape = RoundedCornerShape(
            topStart = borderRadius,
            topEnd = borderRadius,
            bottomEnd = cornerRadius,
            bottomStart = cornerRadius
        ),
        color = backgroundColor,
        elevation = elevation
    ) {
        TrackActivityForm(state = state, onEvent = onEvent)
    }
}

/**
 * One history row holds an icon, the tracked amount and the event date, followed by a full-width
 * divider below it.
 */
@Composable
fun TrackedRow(trackingEvent: TrackingEvent) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp8)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.outline_history_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalExtendedColors.current.primary
        )
        Spacer(modifier = Modifier.width(Dimens.spacing))
        // The raw tracked amount is first converted by the task type's toDisplayAmount, and
        // trackedAmountText then labels it for that task type.
        Text(
            text = trackedAmountText(trackingEvent.taskType, trackingEvent.taskType.toDisplayAmount(trackingEvent.trackedAmount)),
            style = LocalExtendedTypographies.current.body2
        )
        // The weighted spacer takes all remaining row width, which pushes the date text to the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = DateUtils2.formatDate(trackingEvent.date, DateUtils2.getDatePattern()),
            style = LocalExtendedTypographies.current.body2
        )
    }
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = LocalExtendedColors.current.white
    )
}
