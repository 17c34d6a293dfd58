/*
 * Presents successive regex matches over an input as a lazy Sequence, handing itself to a new
 * RegexMatchIterator whenever iteration starts.
 */
package text.regex

class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (matchResult: MatchResult, index: Int) -> MatchResult?
) : Sequence<MatchResult> {

    override fun iterator(): Iterator<MatchResult> = RegexMatchIterator(this)
}
