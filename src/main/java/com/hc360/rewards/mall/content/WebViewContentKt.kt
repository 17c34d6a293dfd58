/*
 * Shows a web page for the URL in ContentViewState below a row of four text buttons. One
 * navigator, remembered at the top of the column, is shared by the buttons and the WebView, so the
 * back and forward buttons are enabled from that page's history. Loading and error display are
 * handed to AppScreenStateAware, whose retry sends ContentEvent.Retry to onEvent. The page is
 * composed only while url is non-null.
 */
package com.hc360.rewards.mall.content

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTextButton
import app.rewards2.RewardMallEvent as ContentEvent
import app.rewards2.ContentViewState
import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors as LocalTheme
import com.hc360.rewards.R

@Composable
fun WebViewContent(viewState: ContentViewState, onEvent: (ContentEvent) -> Unit, onRetry: () -> Unit) {
    val colors = LocalTheme.current
    Column(Modifier.background(colors.background).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Created before the Row because the buttons read canGoBack and canGoForward from the same
        // instance that the WebView below is given.
        val webViewNavigator = rememberWebViewNavigator()
        // Navigation bar for the embedded page; labels are string resource ids
        Row(
            modifier = Modifier.padding(vertical = Dimens.padding).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button has weight 1f, so the four buttons split the row width equally.
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = webViewNavigator.canGoBack,
                textAlign = TextAlign.Center,
                labelRes = R.string.back,
                onClick = { webViewNavigator.navigateBack() },
            )
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = webViewNavigator.canGoForward,
                textAlign = TextAlign.Center,
                labelRes = R.string.sso_continue,
                onClick = { webViewNavigator.navigateForward() },
            )
            // Enablement follows viewState.isLoading, not the WebView's own page-loading status.
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = !viewState.isLoading,
                textAlign = TextAlign.Center,
                labelRes = R.string.web_reload,
                onClick = { webViewNavigator.reload() },
            )
            // No enabled argument is passed, so this button is always clickable. It calls the
            // caller's onRetry, not the Retry event sent through onEvent.
            AppTextButton(
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                labelRes = R.string.close,
                onClick = {
                    onRetry()
                },
            )
        }

        Divider(Modifier.background(colors.divider).height(1.dp))
        // isEmptyState is fixed at false, so only the loading and error cases replace the page.
        AppScreenStateAware(
            isLoading = viewState.isLoading,
            error = viewState.error,
            isEmptyState = false, retry = {
                onEvent(ContentEvent.Retry)
            },
        ) {
            // A null url composes nothing here, even when there is no loading or error state.
            viewState.url?.let { url ->
                val state2 = rememberWebViewState(url)
                // With captureBackPresses set to false, the system back press does not step
                // through page history. Only the Back button does.
                WebView(
                    state = state2,
                    modifier = Modifier.fillMaxSize(),
                    captureBackPresses = false,
                    navigator = webViewNavigator,
                    onCreated = { it.settings.javaScriptEnabled = true; it.settings.domStorageEnabled = true },
                )
            }
        }
    }
}
