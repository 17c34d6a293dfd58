package com.hc360.mycommunity.myfriends.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.hc360.mycommunity.R
import friends.ui.FriendViewType
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.components.AppProgressLoading
import com.hc360.uicommons.components.AppListViewAllHeader as appListViewAllHeader
import friends.FriendAction
import androidx.compose.ui.unit.Dp
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

private const val MAX_FRIENDS_REQUESTS_SENT_TO_SHOW = 2

@Composable
fun FriendRequestsSentContent(
    requestCount: Int,
    friends: List<FriendViewType>,
    onAction: (FriendAction) -> Unit,
) {
    if (requestCount > 0) {
        Column(
            Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.verticalPadding),
        ) {
            appListViewAllHeader(
                titleRes = R.string.friend_requests_sent,
                isEnabled = requestCount > MAX_FRIENDS_REQUESTS_SENT_TO_SHOW,
                onClick = FriendRequestsSentViewAllAction(onAction),
                count = requestCount,
            )

            Spacer(modifier = Modifier.height(Dimens.contentPadding))

            friends
                .take(MAX_FRIENDS_REQUESTS_SENT_TO_SHOW)
                .forEachIndexed { index, friendViewType ->
                    FriendRequestsSentContentItemContent(
                        friendViewType = friendViewType,
                        onAction = onAction,
                    )

                    // Space only between the first and the second item
                    if (index <= 0) {
                        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    }
                }
        }
    }
}

@Composable
fun FriendRequestsSentContentItemContent(
    friendViewType: FriendViewType,
    onAction: (FriendAction) -> Unit,
) {
    friendViewType.friend.run {
        Row(
            Modifier
                .background(AppTheme.colors.cardBackground, RoundedCornerShape(Dimens.cornerRadius))
                .padding(start = Dimens.itemSpacing, end = Dimens.contentPadding)
                .padding(vertical = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppAvatar(
                size = 48.dp,
                status = status,
                avatarUrl = avatarPath,
                name = "$firstName $lastName",
            )

            Spacer(modifier = Modifier.width(Dimens.itemSpacing))

            Row(Modifier.weight(1f)) {
                Text(
                    text = userName,
                    style = AppTheme.typography.body,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Spacer(modifier = Modifier.width(Dimens.itemSpacing))

            val drawableColor = AppTheme.colors.content.copy(alpha = 0.8f)
            val iconSize = 32.dp

            if (friendViewType.isCancelLoading) {
                AppProgressLoading(
                    color = drawableColor,
                    size = iconSize.value,
                    thickness = 1.5f,
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .clip(CircleShape)
                        .background(AppTheme.colors.cardBackground)
                        .clickable(onClick = FriendRequestsSentCancelAction(onAction, friendViewType))
                        .padding(4.dp),
                    tint = drawableColor
                )
            }
        }
    }
}
