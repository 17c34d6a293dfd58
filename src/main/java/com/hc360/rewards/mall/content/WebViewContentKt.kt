package com.hc360.rewards.mall.content

import A0.l_2
import Q.a_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTextButton
import app.rewards2.RewardMallEvent as ContentEvent
import app.rewards2.ContentViewState
import app.theme.Dimens
import theme.LocalTheme

@Composable
fun WebViewContent(viewState: ContentViewState, onEvent: (ContentEvent) -> Unit, onRetry: () -> Unit) {
    val colors = LocalTheme.current
    Column(u_2.c(Modifier.background(colors.background)), horizontalAlignment = a_2.f()) {
        // Created outside the url check so the navigation buttons and the WebView share one
        // navigator. It is remembered across recompositions.
        val webViewNavigator = rememberWebViewNavigator()
        // Navigation bar for the embedded page; labels are string resource ids
        Row(
            modifier = u_2.d(Modifier.padding(vertical = Dimens.padding)),
            horizontalArrangement = c_2.b(),
            verticalAlignment = a_2.k()
        ) {
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = webViewNavigator.canGoBack,
                textAlign = l_2(l_2.a()),
                textRes = 2131951711,
                onClick = { webViewNavigator.navigateBack() },
            )
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = webViewNavigator.canGoForward,
                textAlign = l_2(l_2.a()),
                textRes = 2131952462,
                onClick = { webViewNavigator.navigateForward() },
            )
            // Disabled while viewState is loading. This flag comes from the screen state, not from
            // the page load inside the WebView.
            AppTextButton(
                modifier = Modifier.weight(1f),
                enabled = !viewState.isLoading,
                textAlign = l_2(l_2.a()),
                textRes = 2131952661,
                onClick = { webViewNavigator.reload() },
            )
            // Calls the caller's onRetry directly. The error retry below sends ContentEvent.Retry
            // through onEvent instead.
            AppTextButton(
                modifier = Modifier.weight(1f),
                textAlign = l_2(l_2.a()),
                textRes = 2131951803,
                onClick = {
                    onRetry()
                },
            )
        }

        Divider(u_2.e(Modifier.background(colors.divider), 1))
        AppScreenStateAware(
            isLoading = viewState.isLoading,
            error = viewState.error,
            onRetry = {
                onEvent(ContentEvent.Retry)
            },
        ) {
            // With a null url the content area stays empty, though the button row still shows.
            viewState.url?.let { url ->
                val state2 = rememberWebViewState(url)
                // With captureBackPresses off, the system back gesture leaves the page history
                // alone. Only the back button above walks it.
                WebView(
                    state = state2,
                    modifier = u_2.c(Modifier),
                    captureBackPresses = false,
                    navigator = webViewNavigator,
                    onCreated = { it.settings.javaScriptEnabled = true; it.settings.domStorageEnabled = true },
                )
            }
        }
    }
}
