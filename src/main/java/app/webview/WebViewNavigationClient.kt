/*
 * Mirrors WebView navigation events into the shared MapViewBridge and its WebViewNavigator, and
 * both lateinit fields must be set before the WebView reports anything. Starting a page resets
 * progress, errors, title and favicon and records the URL; finishing marks it loaded.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.accompanist.web.WebViewNavigator

class WebViewNavigationClient() : WebViewClient() {
	lateinit var state: MapViewBridge
	lateinit var navigator: WebViewNavigator

	override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
		super.doUpdateVisitedHistory(view, url, isReload)
		// Keeps the navigator's back / forward availability in sync with the WebView history
		navigator.h(view?.canGoBack() ?: false)
		navigator.i(view?.canGoForward() ?: false)
	}

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		state.updateLoadingState(WebViewLoaded)
	}

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		state.updateLoadingState(WebViewLoadingProgress(0f))
		// Errors from the previous page are dropped, so the list only covers the current load.
		state.errors.clear()
		state.setTitle(null)
		state.setFavicon(null)
		state.setUrl(url)
	}

	override fun onReceivedError(
		view: WebView?,
		request: WebResourceRequest?,
		error: WebResourceError?
	) {
		super.onReceivedError(view, request, error)
		// Only non-null errors are recorded; a null error adds nothing.
		if (error != null) {
			state.errors.add(
				WebViewError(request, error)
			)
		}
	}
}
