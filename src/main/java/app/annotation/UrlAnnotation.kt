/*
 * Immutable value holding one URL string, compared by data-class equality.
 */
package app.annotation

data class UrlAnnotation(
    val url: String
)
