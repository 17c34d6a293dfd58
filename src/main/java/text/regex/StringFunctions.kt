/*
 * Character sequence helpers that throw on empty input or a negative count.
 */
package text.regex

import java.util.NoSuchElementException

public fun CharSequence.first(): Char {
    return if (isEmpty()) throw NoSuchElementException("Char sequence is empty.") else get(0)
}

public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Counts above the length are clamped, so take(10) on "abc" returns "abc".
    return substring(0, n.coerceAtMost(length))
}
