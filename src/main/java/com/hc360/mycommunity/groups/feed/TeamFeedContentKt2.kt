/*
 * Renders a paginated team feed in Jetpack Compose: a header with the team image, a team-details
 * link and a create-post button, then date separators and post cards, with a confirmation bottom
 * sheet for deleting a post. Taps become FeedAction values passed up through onAction, so none of
 * these composables change feed data themselves. TeamFeedContent holds the id of the post awaiting
 * deletion: FeedPost sets it through onPostDeleted, and the sheet clears it on confirm or dismiss.
 * LikeSection keeps its own like flag, count and loading state, keyed to the post instance so that
 * fresh paging data replaces them.
 */
package com.hc360.mycommunity.groups.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.core.formatterDisplayDate2
import com.hc360.core.formatterDisplayDateTime
import com.hc360.entities.TeamPreview
import com.hc360.mycommunity.R
import com.hc360.uicommons.asyncImageAdjustedViewBounds
import com.hc360.uicommons.components.AppLoadingIndicator
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.imageFromResource
import app.account.TeamFeedPost
import app.theme.Dimens
import app.feed2.TeamFeedViewState
import app.feed2.FeedAction
import app.feed2.Item
import app.feed2.Separator
import java.util.Date
import java.util.UUID

@Composable
fun CommentSection(post: TeamFeedPost, onCommentClicked: (TeamFeedPost) -> Unit) {
    // The whole row, icon and label together, is the tap target, and it hands the displayed post
    // back to the caller unchanged.
    Row(
        Modifier.clickable { onCommentClicked(post) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_comment),
            contentDescription = "",
            Modifier
                .size(24.dp)
                .clip(CircleShape),
            tint = AppTheme.colors.primaryHCNavy100
        )
        Spacer(Modifier.width(Dimens.dp4))
        Text(stringResource(R.string.action_comment), style = AppTheme.typography.caption)
    }
}

@Composable
fun DeleteSection(post: TeamFeedPost, onDeleteClicked: (TeamFeedPost) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the post's author reaches this composable, because PostActionsRow checks
        // isLoggedUserTheAuthor first; the tap only reports the post upward, and TeamFeedContent
        // then asks for confirmation.
        Row(
            Modifier.clickable { onDeleteClicked(post) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = "",
                Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                tint = AppTheme.colors.primaryHCNavy100
            )
            Spacer(Modifier.width(Dimens.dp4))
            Text(stringResource(R.string.action_delete), style = AppTheme.typography.caption)
        }
    }
}

@Composable
internal fun TeamFeedContent(
    viewState: TeamFeedViewState,
    onAction: (FeedAction) -> Unit,
    onRetry: () -> Unit,
    navigateToComments: () -> Unit
) {
    // Collecting here ties the paging flow to this composable's lifetime, and the same
    // LazyPagingItems feeds both the list's state handling and the item lookup below.
    val posts = viewState.availablePostsPagingData.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    // Null means no deletion is pending; it is plain composition state, so it is lost if the
    // screen leaves composition.
    var postIdToDelete by remember { mutableStateOf<UUID?>(null) }
    // The confirmation dialog is shown while a post is pending deletion
    val showDeleteDialog = remember(postIdToDelete) { mutableStateOf(postIdToDelete != null) }

    Box {
        AppScreenStateAwarePaginatedList(
            items = posts,
            listState = listState,
            isRefreshEnabled = true,
            emptyContent = { Text(stringResource(R.string.team_feed_empty)) },
            onRefresh = { onAction(TeamFeedAction.Refresh) },
            header = {
                // The team's name over a back icon that leaves the feed
                AppTopBar(viewState.feedTeam.name, R.string.back, onRetry)
                viewState.feedTeam.let { team ->
                    FeedHeader(team, Modifier.fillMaxWidth(), onAction)
                }
            }
        ) {
            // Reading posts[index] also lets Paging load more data near that index. Null
            // placeholders and entries that are neither Separator nor Item render nothing, because
            // the safe cast yields null.
            items(posts.itemCount) { index ->
                when (val entry = posts[index]) { is Separator -> FeedSeparatorContent(entry.date); else -> (entry as? Item)?.post?.let { post ->
                    FeedPost(
                        post = post,
                        onLikeClicked = { likedPost, liked -> onAction(TeamFeedAction.LikePost(likedPost, liked)) },
                        onCommentClicked = { onAction(TeamFeedAction.CommentOnPost(it)) },
                        navigateToComments = navigateToComments,
                        onShare = { onAction(TeamFeedAction.SelectPost(it)) },
                        onPostDeleted = { postIdToDelete = it.id }
                    )
                } }
            }
        }

        // The visible state is rebuilt from postIdToDelete, so assigning null in either callback
        // is what hides the sheet.
        AppBottomSheet(
            visible = showDeleteDialog,
            titleRes = R.string.delete_post_title,
            message = null,
            confirmTextRes = R.string.confirm_delete,
            onConfirm = {
                postIdToDelete?.let { onAction(TeamFeedAction.DeletePost(it)) }
                postIdToDelete = null
            },
            dismissTextRes = R.string.cancel,
            onDismiss = { postIdToDelete = null }
        )
    }
}

@Composable
fun FeedSeparatorContent(date: Date) {
    // The branches are checked in order, so a date that passes isToday never reaches isYesterday;
    // any other date is formatted with formatterDisplayDate2.
    val feedDate = when {
        isToday(date) -> stringResource(R.string.today)
        isYesterday(date) -> stringResource(R.string.yesterday)
        else -> format(date, formatterDisplayDate2)
    }

    // The opaque white background keeps the label readable over whatever the list draws behind it.
    Text(
        feedDate,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.white)
            .padding(horizontal = Dimens.dp16, vertical = Dimens.dp8),
        style = AppTheme.typography.body1
    )
}

@Composable
fun LikeSection(post: TeamFeedPost, onLikeClicked: (TeamFeedPost, Boolean) -> Unit) {
    // Local state is reset whenever the post's liked flag changes or a new post instance arrives
    val liked = remember(post.isLiked, System.identityHashCode(post)) { mutableStateOf(post.isLiked) }
    // Keyed like liked, so a tap's optimistic count survives recomposition until a post with a
    // different isLiked value or a new post instance arrives.
    val likeCount = remember(post.isLiked, System.identityHashCode(post)) { mutableStateOf(post.numberOfLikes) }
    // Keyed like the two states above, so loading ends when a new post instance arrives (for
    // example after a refresh) or this item leaves composition.
    val isLoading = remember(post.isLiked, System.identityHashCode(post)) { mutableStateOf(false) }

    // Start loading state
    val startLoading = remember(isLoading) { { isLoading.value = true } }

    // Updates the UI before the callback. Example: isLiked false with 3 likes, one tap gives liked
    // true, count 4, a spinner, then onLikeClicked(post, true). A second tap is blocked while
    // loading.
    val toggleLikeState = {
        liked.value = !liked.value

        likeCount.value += if (liked.value) 1 else -1

        startLoading()
        onLikeClicked(post, liked.value)
    }

    val iconRes = if (liked.value) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
    // A count of zero or less shows the "like" label instead of a number, so unliking a post with
    // 1 like shows the label and not "0".
    val likeNumber =
        if (likeCount.value > 0) likeCount.value.toString() else stringResource(R.string.like)

    // While loading, the row is dimmed to 60% opacity and its click is disabled, so a repeat tap
    // cannot send a second toggle before new post data resets the state.
    Row(
        Modifier
            .alpha(if (isLoading.value) 0.6f else 1f)
            .safeClickable(enabled = !isLoading.value) { toggleLikeState() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner takes the icon's place, so the count text stays beside it throughout.
        when {
            isLoading.value -> {
                AppLoadingIndicator(size = 22)
            }

            else -> {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape),
                    tint = AppTheme.colors.primaryHCNavy100
                )
            }
        }

        Spacer(Modifier.width(Dimens.dp4))
        Text(likeNumber, style = AppTheme.typography.caption)
    }
}

@Composable
fun PostActionsRow(
    post: TeamFeedPost,
    onLikeClicked: (TeamFeedPost, Boolean) -> Unit,
    onCommentClicked: (TeamFeedPost) -> Unit,
    onPostDeleted: (TeamFeedPost) -> Unit,
    navigateToComments: () -> Unit,
    onShare: (TeamFeedPost) -> Unit
) {
    // The like and comment actions are always shown; delete is added as a third entry only for the
    // post's author.
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.dp16)) {
        LikeSection(post, onLikeClicked)
        CommentSection(post, onCommentClicked)
        if (post.isLoggedUserTheAuthor) {
            DeleteSection(post, onPostDeleted)
        }
    }
}

@Composable
fun FeedHeader(
    team: TeamPreview,
    modifier: Modifier,
    onAction: (FeedAction) -> Unit
) {
    // True only when Compose tooling renders the composable, for example in a preview.
    val isInspectionMode = LocalInspectionMode.current

    Column {
        // Remote images are not loaded in previews
        if (team.imageUrl != null && !isInspectionMode) {
            // The caller's modifier is applied only to the image, not to the details or button
            // column below it. The logo is the placeholder while the remote image loads.
            asyncImageAdjustedViewBounds(
                modifier = modifier,
                url = team.imageUrl,
                placeholder = R.drawable.logo,
                ratio = 1.7777778f
            )
        } else {
            // Used both when the team has no image URL and in inspection mode, and clipped to the
            // theme's medium shape.
            imageFromResource(R.drawable.logo, modifier.clip(AppTheme.shapes.medium))
        }

        Column(Modifier.padding(horizontal = Dimens.dp16, vertical = Dimens.dp16)) {
            // Tapping the centred team-details entry sends OpenTeamDetails; this composable does
            // no navigation itself.
            appAvatarEditable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.dp8),
                textRes = R.string.team_details,
                textAlign = TextAlign.Center,
                onClick = { onAction(TeamFeedAction.OpenTeamDetails) }
            )
            Spacer(Modifier.height(Dimens.dp16))
            // Tapping the button only sends CreatePost upward; screen changes are left to whoever
            // handles the action.
            AppTextButton(
                null,
                false,
                stringResource(R.string.create_post),
                R.drawable.ic_edit,
                null,
                false,
                false
            ) { onAction(TeamFeedAction.CreatePost) }
        }
    }
}

@Composable
fun FeedPost(
    post: TeamFeedPost,
    onLikeClicked: (TeamFeedPost, Boolean) -> Unit,
    onCommentClicked: (TeamFeedPost) -> Unit,
    navigateToComments: () -> Unit,
    onShare: (TeamFeedPost) -> Unit,
    onPostDeleted: (TeamFeedPost) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        // Formats the creation time with the shared formatterDisplayDateTime and aligns it to the
        // card's end edge.
        val date = formatterDisplayDateTime.format(post.createdAt)
        Text(
            date,
            modifier = Modifier.align(Alignment.End),
            color = AppTheme.colors.secondaryLightGrey,
            style = AppTheme.typography.caption
        )
        LeadingIconText(
            icon = { AuthorAvatar(post) },
            text = post.authorName,
            textStyle = AppTheme.typography.body1,
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp
        )
        Spacer(Modifier.height(Dimens.dp16))
        // A null description is shown as an empty text, so the spacing below stays the same
        // whether or not there is text.
        AppText(text = post.description ?: "", style = AppTheme.typography.body2)

        Spacer(Modifier.height(Dimens.dp12))
        // Null and blank URLs both skip the image box and its trailing spacer, so image-less posts
        // take no extra height.
        if (!post.imageUrl.isNullOrBlank()) {
            // The navy background shows through any area of the fixed 240 dp box that the image
            // does not cover, rounded to match the clip.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppTheme.colors.primaryHCNavy100)
            ) {
                asyncImageAdjustedViewBounds(
                    modifier = Modifier.fillMaxSize(),
                    url = post.imageUrl,
                    placeholder = R.drawable.logo,
                    ratio = 1.4285715f
                )
            }
            Spacer(Modifier.height(Dimens.dp12))
        }

        PostActionsRow(
            post,
            onLikeClicked,
            onCommentClicked,
            onPostDeleted,
            navigateToComments,
            onShare
        )

        // The divider and comment count appear only when the post already has comments; a post
        // with none shows just its action row.
        if (post.comments.isNotEmpty()) {
            Spacer(Modifier.height(Dimens.dp16))
            // Divider line
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppTheme.colors.primaryHCNavy100.copy(alpha = 0.2f))
            )
            Spacer(Modifier.height(Dimens.dp16))
            // Example: a post with 3 comments passes 3 to formatWithCount together with the
            // comments_count string.
            Text(
                formatWithCount(stringResource(R.string.comments_count), post.comments.size),
                modifier = Modifier.clickable {
                    // SelectPost is sent before navigation, so whatever handles it receives this
                    // post before the comments screen is opened.
                    onShare(post)
                    navigateToComments()
                },
                color = AppTheme.colors.secondaryLightGrey,
                style = AppTheme.typography.link
            )
        }
    }
}
