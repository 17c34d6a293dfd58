/*
 * Renders a paged rewards history screen: a header with a back button, a title and the program
 * start date, followed by rows from a paging list of mixed item types. A HeaderViewType item
 * becomes a month separator and an ItemViewType item becomes a transaction row. Any other item,
 * including a null one, draws nothing. The list's retry action is turned into a REFRESH action for
 * the caller. Dates are formatted through DateUtils2: separators and the header use the date
 * pattern, and rows use today/yesterday labels or else the weekday pattern. The private
 * AppRowItemLayout overload at the end maps this file's row parameters onto the shared row
 * component.
 */
package com.hc360.rewards.rewardshistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.hc360.core.DateUtils2
import com.hc360.entities.ContentReferenceType
import com.hc360.rewards.R
import com.hc360.uicommons.components.AppRowItemLayout
import com.hc360.uicommons.components.AppChipItemRewardHistory
import com.hc360.uicommons.components.AppIconBeldaZaActivity
import com.hc360.uicommons.components.AppIconChallenge
import com.hc360.uicommons.components.AppIconCoachingActivity
import com.hc360.uicommons.components.AppIconGatekeeperActivity
import com.hc360.uicommons.components.AppIconHRAActivity
import com.hc360.uicommons.components.AppIconMyProgram
import com.hc360.uicommons.components.AppIconNicotineActivity
import com.hc360.uicommons.components.AppIconReward
import com.hc360.uicommons.RemoteImage
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.foundation.AppTheme
import history.HeaderViewType
import history.ItemViewType
import history.LoadingViewType
import mapper.RewardMapper
import app.account.History
import app.theme.Dimens
import app.chart.EmptyState
import java.util.Date

/**
 * Screen that shows list of rewards history.
 *
 * @param programStartDate Date when the rewards program starts.
 * @param items Paging items
 * @param onAction User interaction callback
 * @param onNavigateBack Back navigation callback
 */
@Composable
fun RewardsHistoryContent(
    programStartDate: Date,
    items: LazyPagingItems<Any>,
    onAction: (LoadingViewType) -> Unit,
    onNavigateBack: () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the same state object is handed to
    // the paginated list.
    val listState = rememberLazyListState()
    // This list handles the loading, error and empty screens itself, so this function only
    // supplies the header, the row content and the retry action.
    AppScreenStateAwarePaginatedList(
        modifier = Modifier
            .background(AppTheme.colors.white),
        items = items,
        state = listState,
        emptyState = EmptyState(
            R.string.msg_history_empty,
            stringResource(id = R.string.msg_history_empty_description),
            R.drawable.svg_empty_history
        ),
        retry = remember(onAction) { { onAction(LoadingViewType.REFRESH) } },
        header = {
            Column {
                // Back is delegated to the caller, because this composable has no navigation of
                // its own.
                IconButton(onClick = onNavigateBack) {
                    // The content description comes from a string resource, so screen readers
                    // announce the button in the app's language.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back_button))
                }
                // Horizontal padding keeps the title aligned with the separator and header text
                // below it.
                Text(stringResource(R.string.text_my_rewards_history), Modifier.padding(horizontal = Dimens.dp16), style = AppTheme.typography.h4)
                // The header shows the date passed in by the caller, not a date taken from any
                // history item.
                HeaderContent(date = programStartDate)
            }
        },
        itemContent = {
            items(count = items.itemCount) { index ->
                when (val item = items[index]) {
                    is HeaderViewType -> DateSeparatorContent(date = item.date)
                    is ItemViewType -> HistoryEventContent(historyInfo = item.history)
                }
            }
        }
    )
}

/**
 * Draws the month label that the view model inserts before the first transaction of each month.
 */
@Composable
fun DateSeparatorContent(
    date: Date
) {
    // Filling the width with a white background lets the label cover the full row. It is spaced by
    // sectionSpacing above and itemSpacing below.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.white)
            .padding(horizontal = Dimens.contentPadding)
            .padding(top = Dimens.sectionSpacing, bottom = Dimens.itemSpacing),
        text = DateUtils2.formatDate(date, DateUtils2.getDatePattern()),
        style = AppTheme.typography.body1
    )
}

/**
 * Draws the centred "program start date" line, with only the date part emphasised.
 */
@Composable
fun HeaderContent(
    date: Date
) {
    // This span style is applied only inside the withStyle block, so the label before the date
    // keeps the base h6 style.
    val dateStyle = SpanStyle(color = AppTheme.colors.blueOcean100, fontWeight = FontWeight.Bold)
    // Because of textAlign, a label and date that are too long for one line wrap and stay centred.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.white)
            .padding(horizontal = Dimens.contentPadding)
            .padding(top = Dimens.contentPadding, bottom = Dimens.itemSpacing),
        text = buildAnnotatedString {
            // The label and the date are built as separate pieces so that only the second piece
            // gets dateStyle.
            append(stringResource(id = R.string.msg_program_start_date))
            // Without this space the label and the date would run together.
            append(" ")
            // withStyle pushes dateStyle, appends the date and then pops the style, so nothing
            // appended later would inherit it.
            withStyle(dateStyle) {
                // The date uses the same pattern as the month separators.
                append(DateUtils2.formatDate(date, DateUtils2.getDatePattern()))
            }
        },
        style = AppTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
        textAlign = TextAlign.Center
    )
}

/**
 * Draws one transaction row: an icon chosen from the content type, the display text as the title,
 * a relative date as the subtitle and a reward chip at the end.
 */
@Composable
fun HistoryEventContent(
    historyInfo: History
) {
    // The icon of the rewarded content goes at the start, the amount at the end, and the display
    // text from the transaction is the title.
    AppRowItemLayout(
        modifier = Modifier.background(AppTheme.colors.surface),
        enabled = true,
        contentBoxBackground = AppTheme.colors.white,
        startContent = {
            // Gatekeeper HRA, screening, coaching and nicotine items show the gatekeeper icon.
            val gatekeeper = historyInfo.isGateKeeper
            when (historyInfo.contentReferenceType) {
                // For reward and redemption entries, the icon depends on rewardType rather than on
                // the gatekeeper flag.
                ContentReferenceType.REWARD_HISTORY, ContentReferenceType.REDEEM_REWARD -> AppIconReward(type = historyInfo.rewardType)
                // Like the next three branches, this one checks the gatekeeper flag first and
                // falls back to the type's own icon.
                ContentReferenceType.HRA -> if (gatekeeper) AppIconGatekeeperActivity() else AppIconHRAActivity()
                // All three biometric or health-outcome types share one icon.
                ContentReferenceType.BIOSCREENING, ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC, ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER ->
                    if (gatekeeper) AppIconGatekeeperActivity() else AppIconBeldaZaActivity()
                // Coaching entries follow the same gatekeeper-or-own-icon rule.
                ContentReferenceType.COACHING -> if (gatekeeper) AppIconGatekeeperActivity() else AppIconCoachingActivity()
                // Nicotine entries follow the same gatekeeper-or-own-icon rule.
                ContentReferenceType.NICOTINE -> if (gatekeeper) AppIconGatekeeperActivity() else AppIconNicotineActivity()
                // If taskType is null, let is skipped and the start slot stays empty for race
                // challenges.
                ContentReferenceType.CHALLENGE_MAP_RACE, ContentReferenceType.CHALLENGE_RELAY_RACE -> historyInfo.taskType?.let { AppIconChallenge(40.dp, it) }
                // Activities, pathways and leaderboard or target challenges show their own image.
                else -> if (historyInfo.iconPath != null) {
                    // Clipped to a 40.dp circle, the same size as the challenge icon.
                    RemoteImage(Modifier.size(40.dp).clip(CircleShape), url = historyInfo.iconPath)
                } else {
                    // When there is no icon path, pathways get the pathway drawable and every
                    // other type gets the generic task drawable.
                    AppIconMyProgram(iconRes = if (historyInfo.contentReferenceType == ContentReferenceType.PATHWAY) R.drawable.ic_ht_pathway else R.drawable.ic_task_generic)
                }
            }
        },
        title = historyInfo.name,
        subtitle = when {
            // isToday is checked first. For example, a transaction dated today shows the "today"
            // string, while one from three days ago falls through to the weekday-pattern date.
            RewardMapper.isToday(historyInfo.date) -> stringResource(id = R.string.msg_today)
            // This is reached only when the date is not today.
            RewardMapper.isYesterday(historyInfo.date) -> stringResource(id = R.string.msg_yesterday)
            else -> DateUtils2.formatDate(
                historyInfo.date,
                DateUtils2.getWeekdayPattern()
            )
        },
        subtitleStyle = AppTheme.typography.caption.copy(color = AppTheme.colors.blueOcean100),
        endContent = { AppChipItemRewardHistory(historyInfo.rewardType, historyInfo.amount) }
    )
}

/** A history row: [startContent] before the [title] and [subtitle], [endContent] after them, on [contentBoxBackground]. */
@Composable
private fun AppRowItemLayout(
    modifier: Modifier,
    enabled: Boolean,
    contentBoxBackground: Color,
    startContent: @Composable RowScope.() -> Unit,
    title: String,
    subtitle: String,
    subtitleStyle: TextStyle,
    endContent: @Composable () -> Unit
) = AppRowItemLayout(
    modifier = modifier.background(contentBoxBackground),
    startIcon = startContent,
    title = title,
    subtitle = subtitle,
    subtitleStyle = subtitleStyle,
    trailingContent = endContent
)
