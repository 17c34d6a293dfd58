/*
 * Renders a post's comment thread with a delete-confirmation flow and a field for writing a new
 * comment. CommentsContent lists the comments of state.post as CommentItem rows and shows
 * SendCommentTextField at the bottom of the screen. Every user action is forwarded to onInteract.
 * Deleting is two-step: a row's delete tap stores the post and comment IDs in local state, which
 * opens a dialog, and only the dialog's positive action sends DeleteComment and then clears the
 * stored pair.
 */
package com.hc360.mycommunity.groups.comments

import app.theme.Dimens
import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.hc360.core.DateUtils
import com.hc360.entities.UserStatus
import com.hc360.mycommunity.R
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppRowItemLayout
import com.hc360.uicommons.components.appAlertDialog
import com.hc360.uicommons.components.appAvatar
import app.feed2.CommentsViewState
import app.feed2.DeleteComment
import app.feed2.FeedAction
import app.feed2.OnCommentDeleteClick
import app.feed2.OnCreateCommentTextChanged
import app.feed2.SimpleFeedAction.PostComment as OnSendCommentClick
import app.account.Comment
import java.util.UUID

/**
 * Shows one comment as a date label over an avatar row, with the delete icon emitting
 * OnCommentDeleteClick built from comment.id and postId.
 */
@Composable
fun CommentItem(postId: UUID, comment: Comment, onInteract: (FeedAction) -> Unit) {
    Column {
        Text(
            DateUtils.dayMonthHour(comment.createdAt),
            modifier = Modifier.align(Alignment.End),
            color = AppTheme.colors.onSurface,
        )
        AppRowItemLayout(
            startIcon = {
                appAvatar(
                    modifier = Modifier.size(48.dp),
                    status = UserStatus.ACTIVE,
                    name = comment.authorName,
                    avatarUrl = comment.authorImageUrl,
                )
            },
            title = comment.authorName,
            subtitle = comment.description,
            trailingContent = {
                IconButton(onClick = { onInteract(OnCommentDeleteClick(comment.id, postId)) }) {
                    Icon(painterResource(R.drawable.ic_delete), contentDescription = stringResource(R.string.action_delete))
                }
            },
        )
    }
}

/**
 * Delete confirmation depends on the local pair, which is null when nothing is pending; the
 * dialog's actions reset it to null.
 */
@Composable
fun CommentsContent(state: CommentsViewState, onInteract: (FeedAction) -> Unit, onBack: () -> Unit = {}) {

    val scrollState = rememberLazyListState()
    var commentToDeleteUUIDs by remember {
        mutableStateOf<Pair<UUID, UUID>?>(null)
    }
    // The dialog is shown while a comment is waiting for delete confirmation
    val showDialog = remember(commentToDeleteUUIDs) {
        mutableStateOf(commentToDeleteUUIDs != null)
    }

    AppScreenStateAware(
        topBar = { _ ->
            AppElevatedTopContent(scrollState) {
                AppTopBar(
                    title = stringResource(R.string.community_view_comments_item_title),
                    onClick = onBack,
                    downloadContentDescription = R.string.community_my_community_create_post_action_send_post_text_accessibility,
                )
            }
        }
    ) {
        // weight(1f) gives the list and input area the height left under the top bar; the input
        // Box below is aligned to the bottom of this Box.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = scrollState,
            ) {
                // With no post the list is empty, so the row lambda, and its requireNotNull on the
                // post id, never runs.
                val comments = state.post?.comments ?: emptyList()
                // Comment IDs are the item keys, so rows keep their identity when comments are
                // added or removed; LazyColumn throws if two comments share an ID.
                items(comments, key = Comment::id) { comment ->
                    CommentItem(requireNotNull(state.post?.id), comment) { userInteract ->
                        when (userInteract) {
                            is OnCommentDeleteClick -> {
                                // Storing the pair is what opens the confirmation dialog; the
                                // action is still passed upstream on the next line, so the parent
                                // sees the tap before anything is deleted.
                                commentToDeleteUUIDs =
                                    Pair(userInteract.postUUID, userInteract.commentUUID)
                            }
                        }
                        // Every row action, delete taps included, reaches the caller unchanged.
                        onInteract(userInteract)
                    }
                }
            }

            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(Dimens.screenPadding)
                    .align(Alignment.BottomCenter)
            ) {
                SendCommentTextField(state, onInteract)
            }
        }

        // Dimmed overlay while loading
        if (state.isLoading) {
            // The scrim is drawn only while state.isLoading is true, at 60% of the theme scrim
            // colour's alpha.
            Box(Modifier.fillMaxSize().background(AppTheme.colors.scrim.copy(alpha = 0.6f)))
        }

        // delete comment
        appAlertDialog(
            dialogShown = showDialog,
            titleId = R.string.community_my_community_create_comment_dialog_delete_post_error,
            messageId = null,
            positiveId = R.string.community_my_community_delete_cancel_button_text,
            positiveAction = {
                if (commentToDeleteUUIDs != null) {
                    // The outer null check makes checkNotNull pass; the pair is destructured in
                    // the order it was stored at the delete tap.
                    val (postUUID, commentUUID) = checkNotNull(commentToDeleteUUIDs)
                    onInteract(DeleteComment(commentUUID, postUUID))
                    // Clearing after dispatch resets the pending pair to null so a later confirm
                    // cannot resend the same deletion.
                    commentToDeleteUUIDs = null
                }
            },
            neutralId = R.string.community_my_community_create_comment_dialog_action_dismiss,
            neutralAction = { commentToDeleteUUIDs = null },
        )
    }
}

/**
 * Text lives in state.createCommentText and is updated only through OnCreateCommentTextChanged;
 * the send action carries no text, so the handler must read it from state.
 */
@Composable
fun SendCommentTextField(state: CommentsViewState, onTextChange: (FeedAction) -> Unit) {
    Surface {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            AppTextField(
                modifier = Modifier.weight(1f),
                text = state.createCommentText,
                backgroundColor = AppTheme.colors.inputBackground,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                onValueChange = { value ->
                    onTextChange(OnCreateCommentTextChanged(value))
                },
                labelId = R.string.community_my_community_create_post_text_body_content_description,
                maxLength = 150,
                singleLine = false,
                maxLines = 2,
            )
            // Sending is enabled only for non-blank text, so "" or "   " cannot be submitted.
            IconButton(
                onClick = {
                    onTextChange(OnSendCommentClick)
                },
                enabled = state.createCommentText.isNotBlank(),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_send),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (state.createCommentText.isBlank()) {
                        AppTheme.colors.disabled
                    } else {
                        AppTheme.colors.primary
                    },
                )
            }
        }
    }
}
