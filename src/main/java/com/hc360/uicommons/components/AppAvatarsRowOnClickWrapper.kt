/*
 * Lays out a row of avatar images followed by a "+N" count of the ones left out. How many show
 * depends on the row's own placed width. On each placement the width is turned from pixels into Dp
 * and the visible count is worked out again. That count lives in remembered state, so writing it
 * recomposes the row with that many avatars. Every avatar gets the same background colour and
 * forwards its click to the optional onClick.
 */
package com.hc360.uicommons.components

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import app.theme.Dimens

@Composable
fun AppAvatarsRow(
    avatars: ArrayList<String>,
    maxAvatars: Int = 8,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(Dimens.dp_minus5),
    backgroundColor: Color = AppTheme.colors.primaryHCNavy50,
    onClick: (() -> Unit)? = null
) {
    // Starts at 0, so the first composition shows no avatars and the indicator shows the full list
    // size until onPlaced writes a value.
    var visibleCount by remember { mutableStateOf(0) }
    // fitsAvatars takes a Dp width, so the placed pixel width is converted with the current
    // density.
    val density = LocalDensity.current

    // Unbounded wrapContentWidth lets the row measure wider than its parent's constraints.
    Row(
        modifier =
            Modifier
                .wrapContentWidth(unbounded = true)
                .onPlaced { coordinates ->
                    val width = with(density) { coordinates.size.width.toDp() }
                    // Capped at maxAvatars, then reduced one at a time until the avatars plus the count
                    // indicator fit the measured width.
                    visibleCount = minOf(avatars.size, maxAvatars)
                    // Drop avatars until they fit together with the remaining-count indicator
                    while (!fitsAvatars(visibleCount + 1, width)) {
                        visibleCount -= 1
                    }
                },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the first visibleCount URLs: with 10 URLs, maxAvatars 8 and 6 that fit, URLs 0 to
        // 5 are drawn.
        avatars
            .take(maxAvatars)
            .take(visibleCount)
            .forEach { avatarUrl ->
                AppAvatar(
                    avatarUrl = avatarUrl,
                    backgroundColor = backgroundColor,
                    onClick = { onClick?.invoke() }
                )
            }

        avatars
            .subList(
                fromIndex = maxAvatars.coerceAtMost(avatars.size),
                toIndex = avatars.size
            )
            .take(maxOf(0, visibleCount - maxAvatars))
            .forEach { avatarUrl ->
                AppAvatar(
                    avatarUrl = avatarUrl,
                    backgroundColor = backgroundColor,
                    onClick = { onClick?.invoke() }
                )
            }

        // Counts the hidden avatars, e.g. 10 - 6 gives "+4". It is drawn even when nothing is
        // hidden, showing "+0".
        RemainingAvatarsCountText(
            avatars.size - visibleCount,
        )
    }
}
