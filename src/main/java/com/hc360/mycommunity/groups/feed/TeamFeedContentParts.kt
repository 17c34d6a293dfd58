/*
 * Holds the small pieces the team feed screen is built from. TeamFeedAction turns the screen's
 * named actions into FeedAction values. The composables pass their arguments on to the shared
 * components library with the feed's fixed sizes, spacing and colours. The trailing functions
 * format counts and dates for post headers. The date checks compare DateUtils day keys with the
 * current time, so their result changes as the clock passes midnight.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.account.TeamFeedPost
import app.feed2.Comment
import app.feed2.FeedAction
import app.feed2.Like
import app.feed2.OnSeeCommentsClick
import app.feed2.SimpleFeedAction
import app.theme.Dimens
import com.hc360.core.DateUtils
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.appAlertDialog
import com.hc360.uicommons.components.appAvatar
import com.hc360.uicommons.foundation.AppTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The team feed screen's actions under the names TeamFeedContent gives them, as the FeedActions
 * that TeamFeedViewModel.onUserInteract handles.
 */
internal object TeamFeedAction {
    /**
     * Each property is a getter returning the matching SimpleFeedAction value on every read,
     * rather than a stored copy.
     */
    val Refresh: FeedAction get() = SimpleFeedAction.Reload
    val OpenTeamDetails: FeedAction get() = SimpleFeedAction.OpenGroupDetail
    val CreatePost: FeedAction get() = SimpleFeedAction.CreatePost
    /**
     * Only the post's id goes into the Like action, together with the requested liked state.
     */
    fun LikePost(post: TeamFeedPost, liked: Boolean): FeedAction = Like(post.id, liked)
    fun CommentOnPost(post: TeamFeedPost): FeedAction = Comment(post)
    /**
     * Selecting a post is sent as the same action as tapping its comments link.
     */
    fun SelectPost(post: TeamFeedPost): FeedAction = OnSeeCommentsClick(post)
    /**
     * The class is fully qualified because the bare name DeletePost inside this object would
     * resolve to this function.
     */
    fun DeletePost(postId: UUID): FeedAction = app.feed2.DeletePost(postId)
}

/** The paged list of the team feed, refreshed by a swipe. */
@Composable
internal fun AppScreenStateAwarePaginatedList(
    items: LazyPagingItems<*>,
    listState: LazyListState,
    isRefreshEnabled: Boolean,
    emptyContent: @Composable () -> Unit,
    onRefresh: () -> Unit,
    header: @Composable () -> Unit,
    itemContent: LazyListScope.() -> Unit
) {
    // onRefresh doubles as the list's retry action. Content gets 16dp padding around it and 16dp
    // between items.
    com.hc360.uicommons.components.AppScreenStateAwarePaginatedList(
        items = items,
        state = listState,
        swipeEnabled = isRefreshEnabled,
        emptyContent = emptyContent,
        retry = onRefresh,
        header = header,
        contentPadding = PaddingValues(Dimens.dp16),
        verticalArrangement = Arrangement.spacedBy(Dimens.dp16),
        itemContent = itemContent
    )
}

/** Confirmation dialog shown while visible is true; both buttons close it. */
@Composable
internal fun AppBottomSheet(
    visible: MutableState<Boolean>,
    titleRes: Int,
    message: Int?,
    confirmTextRes: Int,
    onConfirm: () -> Unit,
    dismissTextRes: Int,
    onDismiss: () -> Unit
) {
    // The dismiss text and action are passed as the dialog's neutral button, not a negative one.
    appAlertDialog(
        dialogShown = visible,
        titleId = titleRes,
        messageId = message,
        positiveId = confirmTextRes,
        positiveAction = onConfirm,
        neutralId = dismissTextRes,
        neutralAction = onDismiss
    )
}

/** A centred text button, used for the team details link. */
@Composable
internal fun appAvatarEditable(modifier: Modifier, textRes: Int, textAlign: TextAlign, onClick: () -> Unit) {
    // Only modifier, alignment, label and click are passed on; the shared button draws the text
    // from textRes.
    com.hc360.uicommons.components.AppTextButton(modifier = modifier, textAlign = textAlign, labelRes = textRes, onClick = onClick)
}

/** A text button with a leading icon, in the argument order the feed header passes. */
@Composable
internal fun AppTextButton(
    modifier: Modifier?,
    isLoading: Boolean,
    text: String,
    iconRes: Int?,
    textAlign: TextAlign?,
    fillWidth: Boolean,
    disabled: Boolean,
    onClick: () -> Unit
) {
    // The row ignores taps while disabled or loading; a null modifier falls back to a plain
    // Modifier.
    Row(
        (modifier ?: Modifier).clickable(enabled = !disabled && !isLoading, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, neither the 24dp icon nor its 8dp gap is drawn, so the text starts at the
        // row's edge.
        iconRes?.let {
            Icon(painterResource(it), contentDescription = null, Modifier.size(24.dp), tint = AppTheme.colors.primaryHCNavy100)
            Spacer(Modifier.width(Dimens.dp8))
        }
        Text(text, style = AppTheme.typography.link, textAlign = textAlign)
    }
}

/** A row holding the icon slot, then the text. */
@Composable
internal fun LeadingIconText(
    icon: @Composable RowScope.() -> Unit,
    text: String,
    textStyle: TextStyle,
    horizontalPadding: Dp,
    verticalPadding: Dp
) {
    // The 8dp spacer sits between the icon slot and the text even when the slot draws nothing.
    Row(
        Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Spacer(Modifier.width(Dimens.dp8))
        Text(text, style = textStyle)
    }
}

/** The post author's avatar at 48dp. */
@Composable
internal fun AuthorAvatar(post: TeamFeedPost) {
    // The status is always ACTIVE here, whatever the post's author status may be.
    appAvatar(
        modifier = Modifier.size(48.dp),
        status = UserStatus.ACTIVE,
        avatarUrl = post.authorImageUrl,
        name = post.authorName
    )
}

/** Modifier.clickable under the name the like section uses. */
internal fun Modifier.safeClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)

/** Puts the count in place of the "{%@}" placeholder of the string. */
internal fun formatWithCount(template: String, count: Int): String = template.replace("{%@}", count.toString())

/**
 * Computes a day key for both dates and compares them, so any time on the current day matches.
 */
internal fun isToday(date: Date): Boolean = DateUtils.dayKey(date) == DateUtils.dayKey(Date())

/**
 * Calendar.add on DAY_OF_YEAR carries into the year, so on January 1 it yields December 31 of the
 * year before, in the default time zone.
 */
internal fun isYesterday(date: Date): Boolean =
    DateUtils.dayKey(date) == DateUtils.dayKey(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

/**
 * The caller supplies the pattern, locale and zone through the SimpleDateFormat it passes in.
 */
internal fun format(date: Date, format: SimpleDateFormat): String = format.format(date)
