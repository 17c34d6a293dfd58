package com.hc360.uicommons.components

/**
 * 轉發 [AppHtmlText] 的連結點擊；onLinkClick 為 null 時略過。
 */
internal class AppHtmlTextOnLinkClick(
    private val onLinkClick: ((String) -> Unit)?
) : (String) -> Unit {
    /**
     * A null onLinkClick turns every click into a no-op.
     */
    override operator fun invoke(url: String) {
        onLinkClick?.invoke(url)
    }
}
