/*
 * Renders a paged list of notifications, split into sticky date headers and notification rows.
 * NotificationsContent walks the loaded paging items and emits a sticky header through
 * NotificationSeparatorContent for each DateSeparator and a row through NotificationItemContent
 * for each Item. NotificationItemContent uses NotificationImage to choose an icon frame from the
 * notification type. User actions leave through two channels: UserInteract values (MarkAllRead on
 * stop, Refresh on retry) go to callback, and row taps go to onInteractionEvent with a destination
 * id and a Bundle.
 */
package com.hc360.notifications.content

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.LazyPagingItems
import com.hc360.entities.FCMNotificationType
import com.hc360.notifications.NotificationViewType
import com.hc360.notifications.R
import com.hc360.notifications.UserInteract
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppIconFramed as appIconFramed
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.compose.OnLifecycleEvent
import com.hc360.uicommons.foundation.LocalExtendedColors as LocalColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalTypography
import app.account.FcmNotification
import app.chart.EmptyState
import app.theme.Dimens
import java.util.Date

@Composable
fun NotificationImage(type: FCMNotificationType) {
    // All branches share this frame size, so every notification icon is 48 dp whatever its type.
    val imgResourceSize = 48.dp
    // Each branch passes the same size with a pair of colors and a drawable to appIconFramed;
    // several types share a branch, so they look identical.
    when (type) {
        FCMNotificationType.CHALLENGE_WIN,
        FCMNotificationType.CASH_REQUEST_ACCEPT,
        FCMNotificationType.ACTIVITY_PROOF_ACCEPT,
        FCMNotificationType.LEVEL_CHANGE -> {
            // These four types share one look: the blueOcean40 and primaryHCNavy100 colors with
            // the cash drawable.
            appIconFramed(
                imgResourceSize,
                LocalColors.current.blueOcean40,
                LocalColors.current.primaryHCNavy100,
                R.drawable.ic_intro_cash_71
            )
        }
        // These two types get the errorRed5 and orangeSunset100 pair instead of the navy pair.
        FCMNotificationType.CHALLENGE_LOSE,
        FCMNotificationType.ACTIVITY_PROOF_DECLINE -> {
            appIconFramed(
                imgResourceSize,
                LocalColors.current.errorRed5,
                LocalColors.current.orangeSunset100,
                R.drawable.ic_hc_more_54
            )
        }
        // UNKNOWN is grouped here, so a type with no dedicated branch still gets the generic
        // notification icon on seaFoam.
        FCMNotificationType.PATHWAY_STARTS_TODAY,
        FCMNotificationType.CHALLENGE_STARTS_TODAY,
        FCMNotificationType.ACTIVITY_STARTS_TODAY,
        FCMNotificationType.ACTIVITY_END_SOON,
        FCMNotificationType.UNKNOWN,
        FCMNotificationType.FITBIT_ACCESS_REVOKED,
        FCMNotificationType.FITBIT_ACCOUNT_DELETED,
        FCMNotificationType.CONTENT_STARTS_TODAY ->
            appIconFramed(
                imgResourceSize,
                LocalColors.current.secondarySeaFoam10,
                LocalColors.current.primaryHCNavy100,
                R.drawable.ic_hc_notification_31
            )
        // Uses the same colors as the branch above; only the drawable differs.
        FCMNotificationType.ACTIVITY_GATEKEEPER_DUE ->
            appIconFramed(
                imgResourceSize,
                LocalColors.current.secondarySeaFoam10,
                LocalColors.current.primaryHCNavy100,
                R.drawable.ic_hc_member_58
            )
        // These three types use the warning yellow pair for both colors.
        FCMNotificationType.PROGRAM_END_SOON,
        FCMNotificationType.HEALTH_TRACKER_DISCONNECTED,
        FCMNotificationType.PROGRAM_END_TODAY ->
            appIconFramed(
                imgResourceSize,
                LocalColors.current.warningYellow10,
                LocalColors.current.warningYellow,
                R.drawable.ic_hc_private_38
            )
        // Same colors as the generic branch, with its own drawable.
        FCMNotificationType.PROGRAM_START_TODAY ->
            appIconFramed(
                imgResourceSize,
                LocalColors.current.secondarySeaFoam10,
                LocalColors.current.primaryHCNavy100,
                R.drawable.ic_hc_weekly_25
            )
    }
}

/**
 * The opt-in is needed for stickyHeader, which is still experimental in the foundation library.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationsContent(
    items: LazyPagingItems<NotificationViewType>,
    callback: (UserInteract) -> Unit,
    onRetry: () -> Unit,
    onInteractionEvent: (Int, Bundle?) -> Unit
) {
    // The same listState goes to the list and to the elevated top bar, so the bar's shadow follows
    // the list's scroll position.
    val listState = rememberLazyListState()

    // Leaving the screen marks every unread notification loaded so far as read.
    OnLifecycleEvent(onEvent = { _, event -> if (event == Lifecycle.Event.ON_STOP) callback(UserInteract.MarkAllRead) })

    AppScreenStateAwarePaginatedList(
        items = items,
        itemContent = {
            for (index in 0 until items.itemCount) {
                // peek reads the loaded value without counting as an access, so building the list
                // does not trigger page loads; only items[index], read inside an item's
                // composition, does that.
                when (val item = items.peek(index)) {
                    is NotificationViewType.DateSeparator -> stickyHeader { NotificationSeparatorContent(item.date) }
                    is NotificationViewType.Item -> item {
                        (items[index] as? NotificationViewType.Item)?.let { NotificationItemContent(it.item, onInteractionEvent) }
                    }
                    // A null from peek is a placeholder that is not loaded yet, and no entry is
                    // emitted for it.
                    null -> Unit
                }
            }
        },
        state = listState,
        header = {
            AppElevatedTopContent(listState) {
                AppTopBar(navIconRes = R.drawable.ic_left, onNavigationClick = onRetry, title = stringResource(R.string.notifications))
            }
        },
        emptyState = EmptyState(
            R.string.notifs_list_empty_title,
            stringResource(R.string.notifs_list_empty_subtitle),
            R.drawable.ic_alert_32,
        ),
        retry = { callback(UserInteract.Refresh) },
    )
}

@Composable
fun NotificationItemContent(
    item: FcmNotification,
    onItemClick: (Int, Bundle?) -> Unit
) {
    // The modifier is built in steps so that clickable is added only when navDestId is non-null;
    // rows with no destination get no tap handling or ripple.
    var mod: Modifier = Modifier.fillMaxWidth()
    item.navDestId?.let { dest ->
        mod = mod.clickable {
            // navArgs may be null; it is passed on unchanged with the destination id.
            onItemClick(dest, item.navArgs)
        }
    }

    // Read rows stay transparent and unread rows get a platinum40 tint; both build on mod, so the
    // click handling is kept either way.
    val backgroundModifity = if (item.isRead) {
        mod.background(
            color = LocalColors.current.transparent,
            shape = RectangleShape
        )
    } else {
        mod.background(
            color = LocalColors.current.platinum40,
            shape = RectangleShape
        )
    }

    // Padding comes after the background in the chain, so the tint fills the padded area as well
    // as the content.
    Column(
        modifier = backgroundModifity.padding(
            horizontal = Dimens.spacingMedium,
            vertical = Dimens.spacingMedium
        )
    ) {
        // Arrangement.End pushes the optional dot, the spacer and the time to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dot marking an unread notification
            if (!item.isRead) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(
                            color = LocalColors.current.unreadIndicator,
                            shape = RectangleShape
                        )
                )
            }
            // The spacer is there even without a dot, so the gap before the time is always
            // spacingSmall.
            Spacer(modifier = Modifier.width(Dimens.spacingSmall))
            // A null date shows as empty text; only the time
            // is shown, and the date goes in the separator rows.
            Text(
                text = item.date?.toFormattedString(timeFormat) ?: "",
                style = LocalTypography.current.body1.copy(color = LocalColors.current.textSecondary)
            )
        }
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon sits on the same row as the title and is centered vertically with it.
                NotificationImage(type = item.type)

                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(
                    text = item.title ?: "",
                    style = LocalTypography.current.body1Bold
                )
            }
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))
            // The body's start indent is spacingMedium plus spacingLarge, whatever those two
            // dimens are set to.
            Text(
                modifier = Modifier.padding(
                    start = Dimens.spacingMedium + Dimens.spacingLarge
                ),
                text = item.body ?: "",
                style = LocalTypography.current.body2
            )
        }
    }
}

@Composable
fun NotificationSeparatorContent(date: Date) {
    // Today is checked before yesterday. Any other date falls through to dateFormat.
    val dateText = when {
        date.isToday() -> stringResource(id = R.string.notifs_today)
        date.isYesterday() -> stringResource(id = R.string.notifs_yesterday)
        else -> date.toFormattedString(dateFormat)

    }
    // The transparent background lets rows that scroll under the pinned header show through behind
    // the date text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalColors.current.transparent,
                shape = RectangleShape
            )
            .padding(
                horizontal = Dimens.spacingMedium,
                vertical = Dimens.spacingSmall
            ),
        text = dateText,
        style = LocalTypography.current.body1Bold
    )
}
