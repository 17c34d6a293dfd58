package com.hc360.uicommons.components

/**
 * [AppHtmlText] 內部 HTML 連結點擊，轉發給 onLinkClick。
 */
internal class AppHtmlTextLinkClicked(
    private val onLinkClick: (String) -> Unit
) : (String) -> Unit {
    /**
     * Unlike AppHtmlTextOnLinkClick, the callback is non-null, so every click reaches it.
     */
    override operator fun invoke(url: String) = onLinkClick(url)
}
