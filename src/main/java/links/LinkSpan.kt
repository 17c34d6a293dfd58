package links

/**
 * A part of a text shown as a link: the linked words as they appear in the text, a tag naming the
 * link, and the address it opens (a web, mailto: or tel: URI).
 */
data class LinkSpan(
    val text: String,
    val tag: String,
    val url: String,
)
