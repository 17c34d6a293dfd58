/*
 * Pairs a captured group's text with its index range in the input.
 */
package text.regex

data class MatchGroup(
    val value: String,
    val range: IntRange
)
