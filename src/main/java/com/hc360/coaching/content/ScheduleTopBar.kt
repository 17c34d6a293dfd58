/*
 * Draws the app top bar without a divider and wires onClick to the navigation icon.
 */
package com.hc360.coaching.content

import androidx.compose.runtime.Composable
import app.threading.StringResources
import com.hc360.uicommons.components.AppTopBar
import helpers.ToStringHelper

internal class ScheduleTopBar(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(booleanValue: Boolean) {
        val topAppBarBackgroundColor: Long
        // The flag picks the background: true uses topAppBarElevatedBackgroundColor and false uses
        // the plain topAppBarBackgroundColor, both taken from the current app colors.
        if (booleanValue) {
            topAppBarBackgroundColor = ToStringHelper.appColors().topAppBarElevatedBackgroundColor
        } else {
            topAppBarBackgroundColor = ToStringHelper.appColors().topAppBarBackgroundColor
        }
        AppTopBar(
            backgroundColor = topAppBarBackgroundColor,
            navigationIconDescription = 2131951711,
            onNavigationClick = onClick,
            title = StringResources.stringResource(2131952414),
            showDivider = false
        )
    }
}
