/*
 * Holds a link's display text together with its tag and URI.
 */
package app.chart

data class Link(
    val text: String,
    val tag: String,
    val uri: String,
)
