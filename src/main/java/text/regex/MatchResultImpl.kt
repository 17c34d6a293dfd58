/*
 * Exposes a Matcher's group texts as a list that is built on first access and reused afterwards.
 */
package text.regex

import java.util.regex.Matcher

class MatchResultImpl(
    private val matcher: Matcher,
    private val input: String
) {
    val groupValues: List<String>
        get() {
            if (groupValues_ == null) {
                // The list reads from the matcher on every get, so it reflects the matcher's
                // current match rather than a copy.
                groupValues_ = object : AbstractList<String>() {
                    override fun get(index: Int): String {
                        // Index 0 is the whole match; a group that took no part in the match
                        // yields "" instead of null.
                        return matcher.group(index) ?: ""
                    }

                    override val size: Int
                        get() = matcher.groupCount() + 1
                }
            }
            return groupValues_!!
        }

    private val groups: MatchGroups
    private var groupValues_: List<String>?

    init {
        groups = kotlin.text.a_2(this)
        // Starting at null makes the first groupValues read build the list.
        groupValues_ = null
    }
}
