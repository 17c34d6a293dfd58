/*
 * Iterates an IdentityArraySet by index over its values array, stopping once the index reaches the
 * set's size.
 */
package sysarix

import androidx.compose.runtime.collection.IdentityArraySet

public class IdentityArraySetIterator(
    public val set: IdentityArraySet<Any>
) : Iterator<Any> {
    private var index = 0

    override fun hasNext(): Boolean = index < set.size

    override fun next(): Any = set.values[index++] as Any
}
