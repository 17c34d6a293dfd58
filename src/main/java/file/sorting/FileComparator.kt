/*
 * Provides one Comparator whose logic is picked by the integer kind fixed at construction, and
 * each branch casts both arguments to the type that mode expects. Modes cover sortable items,
 * files by raw or normalized name, byte arrays, ranked items, i_2 values, and item keys in two
 * orderings, while any other kind compares Pair spans. Passing values of the wrong type for the
 * kind throws ClassCastException. Modes with several keys fall through nonZeroOr to the next key
 * only on a tie.
 */
package file.sorting

import androidx.compose.ui.node.i_2
import keys.ItemKey
import listing.SortableItem
import naming.NameNormalizer
import ranking.RankedItem
import java.io.File

/** Comparator whose ordering is selected by [kind]. */
internal class BoundedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(lhs: Any?, rhs: Any?): Int = when (this.kind) {
        0 -> (lhs as SortableItem).sortKey.compareTo((rhs as SortableItem).sortKey)
        // Operands are swapped, so files sort by name in descending order.
        1 -> (rhs as File).name.compareTo((lhs as File).name)
        2 -> NameNormalizer.normalize((lhs as File).name)
            .compareTo(NameNormalizer.normalize((rhs as File).name))
        // A shorter array sorts first. Arrays of equal length compare by the signed difference at
        // the first differing byte, so [1,5] against [1,3] gives 2.
        3 -> {
            val self = lhs as ByteArray
            val other = rhs as ByteArray
            if (self.size == other.size) {
                self.indices.firstNotNullOfOrNull { idx -> (self[idx] - other[idx]).takeIf { it != 0 } }
                    ?: 0
            } else {
                self.size - other.size
            }
        }
        4 -> {
            val lhsItem = lhs as RankedItem<*>
            val rhsItem = rhs as RankedItem<*>
            // Sorts by rank ascending, and on equal rank the higher order comes first.
            lhsItem.rank.compareTo(rhsItem.rank).nonZeroOr {
                rhsItem.order.compareTo(lhsItem.order)
            }
        }
        5 -> {
            val lhsNode = lhs as i_2
            val rhsNode = rhs as i_2
            if (lhsNode.e0() == rhsNode.e0()) {
                (lhsNode.Z() as Comparable<Any>).compareTo(rhsNode.Z())
            } else {
                lhsNode.e0().compareTo(rhsNode.e0())
            }
        }
        6 -> {
            val lhsKey = lhs as ItemKey
            val rhsKey = rhs as ItemKey
            // Sorts by priority descending, then by category ascending, then by label ascending.
            rhsKey.priority.compareTo(lhsKey.priority).nonZeroOr {
                lhsKey.category.compareTo(rhsKey.category).nonZeroOr {
                    lhsKey.label.compareTo(rhsKey.label)
                }
            }
        }
        7 -> {
            val lhsKey = lhs as ItemKey
            val rhsKey = rhs as ItemKey
            // Every key is reversed: score, then category, then label, all descending.
            rhsKey.score.compareTo(lhsKey.score).nonZeroOr {
                rhsKey.category.compareTo(lhsKey.category).nonZeroOr {
                    rhsKey.label.compareTo(lhsKey.label)
                }
            }
        }
        else -> {
            val lhsPair = lhs as Pair<*, *>
            val rhsPair = rhs as Pair<*, *>
            // Each pair's span is second minus first, so (2,7) gives 5 and sorts before (0,9),
            // which gives 9, with a result of -4.
            val lhsDistance = (lhsPair.second as Number).toInt() - (lhsPair.first as Number).toInt()
            val rhsDistance = (rhsPair.second as Number).toInt() - (rhsPair.first as Number).toInt()
            lhsDistance - rhsDistance
        }
    }

    /**
     * Keeps a non-zero comparison result and evaluates the next key lazily only on a tie.
     */
    private fun Int.nonZeroOr(or: () -> Int): Int = if (this != 0) this else or()
}
