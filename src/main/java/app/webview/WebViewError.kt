/*
 * Pairs a WebView load error with the request that caused it, when one is known.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

data class WebViewError(
	val request: WebResourceRequest?,
	val error: WebResourceError
)
