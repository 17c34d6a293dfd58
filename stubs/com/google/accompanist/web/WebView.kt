// Stands in for com.google.accompanist:accompanist-web (not served here): a WebView composable over
// android.webkit.WebView, with the state and navigator that its callers hold.
package com.google.accompanist.web

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableSharedFlow

/** The page a [WebView] shows. */
class WebViewState(url: String) {
    var url: String by mutableStateOf(url)
    var webView: WebView? by mutableStateOf(null)
        internal set
}

/** Back, forward and reload for a [WebView]; canGoBack and canGoForward follow its history. */
class WebViewNavigator {
    internal val actions = MutableSharedFlow<(WebView) -> Unit>(extraBufferCapacity = 8)

    var canGoBack: Boolean by mutableStateOf(false)
        internal set
    var canGoForward: Boolean by mutableStateOf(false)
        internal set

    fun navigateBack() { actions.tryEmit { it.goBack() } }

    fun navigateForward() { actions.tryEmit { it.goForward() } }

    fun reload() { actions.tryEmit { it.reload() } }
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {}
) {
    val webView = state.webView
    BackHandler(captureBackPresses && navigator.canGoBack) { webView?.goBack() }
    if (webView != null) {
        LaunchedEffect(webView, navigator) { navigator.actions.collect { it(webView) } }
    }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                webViewClient = object : WebViewClient() {
                    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        navigator.canGoBack = view.canGoBack()
                        navigator.canGoForward = view.canGoForward()
                        if (url != null) state.url = url
                    }
                }
                state.webView = this
                // The url is loaded only once, when the view is first made, so setting state.url
                // later loads nothing. The library's WebView also loads each later change of the
                // state's content.
                loadUrl(state.url)
            }
        },
        modifier = modifier
    )
}
