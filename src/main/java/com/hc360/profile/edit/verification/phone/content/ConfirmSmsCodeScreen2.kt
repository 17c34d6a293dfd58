package com.hc360.profile.edit.verification.phone.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.components.AppTopBar
import com.hc360.profile.R

// The Boolean handed to the top bar is not used here.
internal fun confirmSmsCodeTopBar(onBack: () -> Unit): @Composable (Boolean) -> Unit = {
    AppTopBar(
        title = stringResource(R.string.support_phone_label),
        navigationContentDescriptionResId = R.string.back,
        onNavigationClick = onBack
    )
}

/** The top bar with a back arrow described by [navigationContentDescriptionResId]. */
@Composable
private fun AppTopBar(title: String, navigationContentDescriptionResId: Int, onNavigationClick: () -> Unit) =
    AppTopBar(title = title, navIconDescription = navigationContentDescriptionResId, onBack = onNavigationClick)
