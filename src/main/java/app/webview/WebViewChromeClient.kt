/*
 * Forwards WebView page progress, favicon and title into the shared MapViewBridge; state must be
 * assigned before any callback arrives.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class WebViewChromeClient : WebChromeClient() {

	lateinit var state: MapViewBridge
	override fun onProgressChanged(view: WebView?, newProgress: Int) {
		super.onProgressChanged(view, newProgress)

		// Once loading has finished, late progress callbacks are ignored so the state cannot go
		// back to in-progress.
		if (state.loadingState is WebViewLoaded) {
			return
		}

		// The 0–100 percentage becomes a fraction, e.g. 45 gives 0.45.
		state.updateLoadingState(
			WebViewLoadingProgress(newProgress / 100.toFloat()),
		)
	}

	override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
		super.onReceivedIcon(view, icon)

		state.setFavicon(icon)
	}

	override fun onReceivedTitle(view: WebView?, title: String?) {
		super.onReceivedTitle(view, title)

		state.setTitle(title)
	}
}
