package com.hc360.uicommons.components.apphometopbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.PointsInfo
import app.home.HomeTopBarViewState
import com.hc360.uicommons.foundation.AppTheme

/** The dot on the menu icon, shown while there are unread notifications. */
@Composable
internal fun homeTopBarComposable(viewState: HomeTopBarViewState) {
    if (viewState.unreadNotifications > 0) {
        Badge(modifier = Modifier.size(8.dp), backgroundColor = AppTheme.colors.notificationBadge)
    }
}

/** A program rewards points when it has a points maximum; otherwise it rewards cash. */
internal val PointsInfo.isPointsProgram: Boolean
    get() = maxPoints > 0

/** The points the progress bar fills towards. */
internal val PointsInfo.targetPoints: Int
    get() = maxPoints
