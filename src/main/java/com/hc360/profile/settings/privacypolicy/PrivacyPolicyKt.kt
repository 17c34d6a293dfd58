/*
 * Renders the privacy policy screen: a top bar whose back icon calls onBack, above a scrollable
 * HTML body whose link taps are wrapped in OpenBrowser and passed to onLinkClick. The screen keeps
 * no state of its own beyond the scroll position, and leaves navigation and link handling to the
 * caller.
 */
package com.hc360.profile.settings.privacypolicy

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.AppHtmlText
import com.hc360.uicommons.components.AppTopBar
import app.browser.OpenBrowser
import com.hc360.profile.R
import androidx.compose.ui.res.stringResource as string
import app.theme.Dimens

@Composable
fun PrivacyPolicy(
    onLinkClick: (OpenBrowser) -> Unit,
    onBack: () -> Unit,
) = Column(modifier = Modifier.background(AppTheme.colors.background)) {
    AppTopBar(
        navIconRes = R.drawable.ic_left,
        onNavigationClick = onBack,
        title = string(R.string.privacy_policy_title),
        showDivider = false,
    )
    // Padding is applied before verticalScroll, so the 16dp side margins stay fixed while the text
    // scrolls inside them.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.dp16)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // remember keyed on onLinkClick keeps one wrapper lambda across recompositions and
        // rebuilds it only when the caller passes a different callback.
        AppHtmlText(
            modifier = Modifier,
            text = string(R.string.privacy_policy_text),
            style = AppTheme.typography.body1,
            onLinkClick = remember(onLinkClick) { { link: String -> onLinkClick(OpenBrowser(link)) } },
        )
    }
}
