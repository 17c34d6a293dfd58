package app.browser

/**
 * @param link deeplink or web url to open.
 */
data class OpenBrowser(val link: String)
