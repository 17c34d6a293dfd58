/*
 * Lays out a home top bar row: a clickable profile area, a notifications button with a small dot
 * badge, and a settings button. Each one reports its own AppHomeTopBarInteracts value through the
 * single onClick callback. The badge is always composed but is coloured only when
 * state.unreadNotifications is positive. RewardTrackerContent separately shows a reward state's
 * earned points as text and keeps its measured size in remembered state.
 */
package com.hc360.uicommons.components.apphometopbar

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import model.RewardTrackerState
import app.home.AppHomeTopBarInteracts
import app.home.HomeTopBarViewState

@Composable
fun AppHomeTopBar(
    modifier: Modifier = Modifier,
    onClick: (AppHomeTopBarInteracts) -> Unit,
    state: HomeTopBarViewState,
    profileImageURL: String,
    showRewardTracker: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Carries only the profile click and its accessibility label. It has no child content.
        Box(
            modifier = Modifier
                .clickable { onClick(AppHomeTopBarInteracts.Profile) }
                .semantics { contentDescription = "My Profile Icon" }
        )
        IconButton(onClick = { onClick(AppHomeTopBarInteracts.Notifications) }) {
            BadgedBox(
                badge = {
                    Badge(
                        modifier = Modifier.size(8.dp),
                        backgroundColor = if (state.unreadNotifications > 0) {
                            AppTheme.colors.notificationBadge
                        } else {
                            AppTheme.colors.transparent
                        }
                    ) {}
                },
                modifier = Modifier.semantics { contentDescription = "Notifications Icon" }
            ) {
                // The description is null here because the enclosing BadgedBox supplies
                // "Notifications Icon" through its semantics.
                Icon(
                    painter = painterResource(2131230998),
                    contentDescription = null,
                    tint = AppTheme.colors.white
                )
            }
        }
        IconButton(onClick = { onClick(AppHomeTopBarInteracts.Settings) }) {}
    }
}

@Composable
fun RewardTrackerContent(
    modifier: Modifier,
    state: RewardTrackerState
) {
    // Starts at zero before the first layout. onSizeChanged then stores the Box's pixel size
    // whenever it changes.
    var size by remember { mutableStateOf(IntSize.Zero) }

    Box(modifier = modifier.onSizeChanged { size = it }) {
        // Shows earnedPoints through toString, labelled "Total Points" for accessibility services.
        Text(
            text = state.earnedPoints.toString(),
            modifier = Modifier.semantics { contentDescription = "Total Points" }
        )
    }
}
