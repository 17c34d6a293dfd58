package com.hc360.profile.edit.verification.phone.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.components.AppTopBar

// The Boolean handed to the top bar is not used here.
internal fun confirmSmsCodeTopBar(onBack: () -> Unit): @Composable (Boolean) -> Unit = {
    AppTopBar(
        title = stringResource(2131952573),
        navigationContentDescriptionResId = 2131951711,
        onNavigationClick = onBack
    )
}

/** The top bar with a back arrow described by [navigationContentDescriptionResId]. */
@Composable
private fun AppTopBar(title: String, navigationContentDescriptionResId: Int, onNavigationClick: () -> Unit) =
    AppTopBar(title = title, navIconDescription = navigationContentDescriptionResId, onBack = onNavigationClick)
