package com.hc360.mycommunity.groups.comments

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.hc360.core.DateUtils
import com.hc360.mycommunity.R
import com.hc360.uicommons.components.AppModal
import com.hc360.uicommons.components.AppProfileHeader
import com.hc360.uicommons.components.AppTextField
import app.account.Comment
import app.feed2.CommentsViewState
import app.theme.Dimens
import ui.AppTheme
import java.util.UUID

/**
 * Shows one comment. The Reply row appears only when isTheUserTheAuthor is true. A null author
 * name gives a blank initial in the avatar.
 */
@Composable
fun CommentItem(
    uuid: UUID?,
    comment: Comment,
    onUserInteract: (UserInteractionEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            DateUtils.dayMonthHour(comment.createdAt),
            modifier = Modifier.align(Alignment.End),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodySmall,
        )
        AppProfileHeader(
            title = comment.authorName,
            textStyle = AppTheme.typography.titleBold,
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp,
            profile = {
                Text(
                    comment.authorName.orEmpty().take(1),
                    style = AppTheme.typography.titleBold,
                )
            }
        )
        Spacer(modifier = Modifier.height(Dimens.textSpacing))
        AppTextField(
            text = comment.description ?: "",
            textStyle = AppTheme.typography.bodyRegular,
        )
        Spacer(Modifier.height(Dimens.sectionSpacing))

        if (comment.isTheUserTheAuthor) {
            // The reply event carries the item's UUID and the comment itself. A null id or author
            // name is sent as an empty string, never null.
            Row(
                modifier = Modifier.clickable {
                    onUserInteract(
                        UserInteractionEvent.ReplyOnCommentClick(
                            uuid,
                            comment.id ?: "",
                            comment.authorName ?: "",
                            comment
                        )
                    )
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_reply),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).clip(CircleShape),
                    tint = AppTheme.colors.onSurface40
                )
                Spacer(Modifier.width(Dimens.iconTextSpacing))
                Text(
                    stringResource(R.string.reply),
                    style = AppTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun CommentsContent(
    viewState: CommentsViewState,
    onInteract: ((UserInteractionEvent) -> Unit)?,
    navigateBack: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Holds the comment being replied to and the UUID of its list item. Null means no reply is in
    // progress.
    val replyTo = remember { mutableStateOf<Pair<Comment?, UUID?>?>(null) }
    // Tracks whether a reply target is currently selected
    val commentText = remember(replyTo.value) { mutableStateOf(replyTo.value != null) }
    // The modal is open only while viewState.isLoading is true. It cannot be dismissed, so
    // onDismiss is left empty.
    AppModal(
        dismissible = false,
        isOpen = viewState.isLoading,
        onDismiss = {

        },
        scrollable = false,
        header = {
            TopAppBar(
                title = {
                    Text(
                        stringResource(id = R.string.comments_title_text),
                        style = AppTheme.typography.bodyRegular
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navigateBack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "")
                    }
                },
                modifier = Modifier.height(56.dp),
                elevation = 0.dp
            )
            if (listState.firstVisibleItemIndex > 0) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        },
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the list all leftover height, which keeps the reply banner and
                // input field at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    state = listState,
                    reverseLayout = false
                ) {
                    // Keys must be unique within a LazyColumn, so every comment id needs a
                    // distinct hash. A null id hashes to 0.
                    itemsIndexed(viewState.topLevelComments, key = { _, comment -> comment.id.hashCode() }) { _, comment ->
                        val currentUUID = rememberSaveable { UUID.randomUUID() }
                        CommentItem(
                            currentUUID,
                            comment,
                            onUserInteract = { event ->
                                if (event is UserInteractionEvent.ReplyOnCommentClick) {
                                    // A reply click is recorded here before being forwarded. Every
                                    // event is passed to onInteract, which may be null.
                                    replyTo.value = comment to currentUUID
                                }
                                onInteract?.invoke(event)
                            }
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp)
                ) {
                    // The banner shows only when a reply target exists and its comment is
                    // non-null.
                    AnimatedVisibility(replyTo.value != null && replyTo.value?.first != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Column(
                                modifier = Modifier.weight(0.7f, true),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                Text(
                                    stringResource(R.string.reply_to_text),
                                    style = AppTheme.typography.bodySmall
                                )
                                AppTextField(
                                    text = replyTo.value?.first?.description ?: "",
                                    textStyle = AppTheme.typography.bodyRegular
                                )
                            }
                            // Clears local state first, then tells the caller the reply was
                            // closed. The button is enabled only while commentText is true, which
                            // follows replyTo.
                            IconButton(
                                onClick = {
                                    commentText.value = false
                                    replyTo.value = null
                                    onInteract?.invoke(UserInteractionEvent.CloseReplyClick)
                                },
                                enabled = commentText.value
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_close),
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                    // Each text change carries the current replyTo, so the caller always knows
                    // which comment, if any, the text answers.
                    SendCommentTextField(
                        viewState = viewState,
                        onTextChange = { text ->
                            onInteract?.invoke(
                                UserInteractionEvent.OnSendCommentTextChanged(
                                    text,
                                    replyTo.value
                                )
                            )
                        }
                    )
                }
            }
        }
    )
}

@Composable
fun SendCommentTextField(
    viewState: CommentsViewState,
    onTextChange: ((String) -> Unit)?,
) {
    // The same 16.dp value sets both the corner radius and the surface elevation.
    val sendCommentTextFieldCornerRadius = 16.dp
    Surface(
        shape = RoundedCornerShape(sendCommentTextFieldCornerRadius),
        color = AppTheme.colors.raisinBlack,
        elevation = sendCommentTextFieldCornerRadius,
    ) {
        TextField(
            value = viewState.textState.value,
            onValueChange = { text -> onTextChange?.invoke(text) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            placeholder = { Text(stringResource(R.string.text_field_placeholder_text)) },
            trailingIcon = {
                if (viewState.isSendingComment) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 3.dp
                    )
                } else {
                    // Sending reuses the text-change callback and passes the current text
                    // unchanged. No separate send event is emitted.
                    IconButton(onClick = { onTextChange?.invoke(viewState.textState.value) }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}
