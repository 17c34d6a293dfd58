/*
 * Pairs a URL to load with extra HTTP headers for that request.
 */
package app.webview

internal data class WebViewUrl(
	val url: String,
	val additionalHttpHeaders: Map<String, String>,
) {
	override fun toString(): String = "Url(url=$url, additionalHttpHeaders=$additionalHttpHeaders)"
}
