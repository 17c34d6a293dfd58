/*
 * Lays out a full-width row of avatars, showing only as many as fit the measured width, up to
 * eight. The count that fits is found in onSizeChanged and kept in state, so the row recomposes
 * with that many avatars once it has been measured. After the avatars, a trailing 48.dp bubble
 * shows "+N" for the avatars not shown, or an arrow icon when the row is clickable and nothing is
 * hidden.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.hc360.entities.UserStatus
import com.hc360.uicommons.R
import app.theme.Dimens
import app.vector.SvgPath

/**
 * Upper limit on avatars drawn, whatever the width or the list size.
 */
private const val MAX_AVATARS: Int = 8

/**
 * Gap placed after each avatar, and counted between avatars by fitsAvatars.
 */
private val PADDING_X: Dp = Dimens.dp8

/**
 * Size of each avatar and of the trailing bubble; fitsAvatars also uses it in its width sum.
 */
private val AVATAR_SIZE: Dp = 48.dp

@Composable
public fun AppAvatarsRow(
    avatars: ArrayList<Triple<UserStatus, String, String>>,
    maxAvatars: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    backgroundColor: Color = AppTheme.colors.orangeSunset100,
    onClick: (() -> Unit)? = null,
) {
    // Converts the measured pixel width to dp for fitsAvatars.
    val density = LocalDensity.current
    // Starts at 0, so no avatars are drawn until the first size measurement sets it.
    var visibleCount by remember { mutableStateOf(0) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Show only as many avatars as fit into the row's width
            .onSizeChanged { rowSize ->
                val availableWidth = with(density) { rowSize.width.toDp() }
                // Tries counts from the cap down to zero and keeps the first that fits. For
                // example, at 200.dp, 4 avatars need 56*4-8=216.dp, which is too wide, and 3 need
                // 160.dp, so 3 are shown.
                visibleCount = (minOf(avatars.size, MAX_AVATARS) downTo 0)
                    .firstOrNull { fitsAvatars(it, availableWidth) } ?: 0
            },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val visibleAvatars = avatars.take(visibleCount)

        // Each Triple is read as status, avatar URL and name.
        for ((status, avatarUrl, avatarName) in visibleAvatars) {
            appAvatar(
                modifier = Modifier.size(AVATAR_SIZE),
                status = status,
                avatarUrl = avatarUrl,
                name = avatarName
            )
            Spacer(Modifier.width(PADDING_X))
        }
        // Uses maxAvatars, not the list size, so with maxAvatars 10 and 3 visible the bubble reads
        // "+7".
        val uncountedAvatarsNumber = (maxAvatars - visibleCount)

        // A row that is not clickable shows the bubble only when some avatars are hidden.
        if (onClick == null && uncountedAvatarsNumber > 0 ) {
            Box(
                modifier = Modifier
                    .size(AVATAR_SIZE)
                    .clip(
                        SvgPath(
                            "M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z",
                            257.0f,
                            257.0f
                        )
                    )
                    .background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                RemainingAvatarsCountText(uncountedAvatarsNumber)
            }
        } else if (onClick != null) {
            // A clickable row always shows the bubble, and the whole bubble forwards taps to
            // onClick.
            Box(modifier = Modifier
                .size(AVATAR_SIZE)
                .clip(
                    SvgPath(
                        "M128.5 0C25.7 0 0 25.699 0 128.5C0 231.301 25.699 257 128.5 257C231.301 257 257 231.301 257 128.5C257 25.699 231.301 0 128.5 0Z",
                        257.0f,
                        257.0f
                    )
                )
                .background(backgroundColor)
                .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ){
                // With nothing hidden, an arrow icon takes the place of the count.
                if (uncountedAvatarsNumber == 0) {
                    Icon(
                        painter = painterResource(R.drawable.ic_accordion_arrow),
                        contentDescription = null,
                        tint = AppTheme.colors.white
                    )
                } else {
                    RemainingAvatarsCountText(uncountedAvatarsNumber)
                }
            }        }
    }
}

/**
 * Renders the hidden count as bold white "+N" text on one line, ellipsized if it is too long.
 */
@Composable
internal fun RemainingAvatarsCountText(
    uncountedAvatarsNumber: Int,
) {
    Text(
        text = "+$uncountedAvatarsNumber",
        modifier = Modifier.padding(Dimens.dp4),
        color = AppTheme.colors.white,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
    )
}

public fun fitsAvatars(n: Int, width: Dp): Boolean {
    // Width of n avatars with a gap between each pair is (48+8)*n-8 dp; for n=0 this is negative,
    // so zero always fits any non-negative width.
    return width - ((AVATAR_SIZE + PADDING_X) * n - PADDING_X) >= 0.dp
}
