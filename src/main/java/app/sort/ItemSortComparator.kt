/*
 * Provides one comparator whose ordering is chosen by the integer selector set at construction.
 * Each compare call casts both arguments to the type that its selector expects, then compares a
 * field, a key or the raw content. Arguments of another type throw ClassCastException. Several
 * selectors pass the second argument first, which reverses the order.
 */
package app.sort

import E1.j_2
import app.account.TrackingEvent
import app.dispatch.ProfileRepository
import app.lorvavia.LorvaViaMappings
import android.view.View
import androidx.datastore.preferences.protobuf.ByteString
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.FilterCategory
import com.hc360.entities.LeaderboardPosition
import entries.Entry
import goals.ui.TaskTypeItem
import insurance.InsuranceUpdateBody
import values.KeyedValue
import values.LabeledValue
import values.NamedValue
import values.OrderedValue
import values.RankedValue
import values.ScoredValue
import values.SortableValue
import values.TimedValue
import views.ViewDepth
import java.util.Comparator

/**
 * Selector values from 0 to 28 have their own branches; any other value compares the arguments as
 * Entry keys.
 */
class ItemSortComparator(val selector: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when (selector) {
            // Booleans compare false before true, so fields that are not required sort ahead of
            // required ones.
            0 -> compareValues((first as BiometricFormField).isRequired, (second as BiometricFormField).isRequired)
            1 -> {
                first as ProfileRepository
                second as ProfileRepository
                // Items with a non-null recyclerView come first, then hidden items, then a higher
                // rank. For example, ranks 5 and 3 give 3 - 5 = -2, so rank 5 sorts first. Equal
                // ranks fall back to ascending order.
                if ((first.recyclerView == null) != (second.recyclerView == null)) {
                    if (first.recyclerView != null) -1 else 1
                } else if (first.hidden != second.hidden) {
                    if (first.hidden) -1 else 1
                } else {
                    val rankDiff = second.rank - first.rank
                    if (rankDiff == 0) {
                        val orderDiff = first.order - second.order
                        if (orderDiff != 0) orderDiff else 0
                    } else rankDiff
                }
            }
            2 -> {
                // The status ordinal is looked up in the map. A mapped value of 1 picks
                // submitDate, and any other result, including a missing entry, picks resolveDate.
                // This date comes from the second argument, so the order is newest first, and a
                // null date sorts last.
                val firstDate = when (LorvaViaMappings.adminRequestStatusMap[(second as ActivityApprovalRequest).status.ordinal]) {
                    1 -> second.submitDate
                    else -> second.resolveDate
                }
                val secondDate = when (LorvaViaMappings.adminRequestStatusMap[(first as ActivityApprovalRequest).status.ordinal]) {
                    1 -> first.submitDate
                    else -> first.resolveDate
                }
                compareValues(firstDate, secondDate)
            }
            3 -> {
                val secondOrder = (second as InsuranceUpdateBody).order
                val firstOrder = (first as InsuranceUpdateBody).order
                // Ascending by order, computed by subtraction.
                firstOrder - secondOrder
            }
            4 -> compareValues((first as j_2).c(), (second as j_2).c())
            5 -> compareValues((first as LeaderboardPosition).position, (second as LeaderboardPosition).position)
            6 -> compareValues((first as j_2).c(), (second as j_2).c())
            // The arguments are swapped, so the user's own team (true) sorts before the others.
            7 -> compareValues((second as ChallengeTeam).isThisMyTeam, (first as ChallengeTeam).isThisMyTeam)
            8 -> compareValues((first as SortableValue).sortKey(), (second as SortableValue).sortKey())
            9 -> compareValues((first as TimedValue).sortKey(), (second as TimedValue).sortKey())
            10 -> compareValues((first as U1.O_2).b(), (second as U1.O_2).b())
            11 -> compareValues((first as NamedValue).sortKey(), (second as NamedValue).sortKey())
            12 -> compareValues((first as LabeledValue).sortKey(), (second as LabeledValue).sortKey())
            13 -> compareValues((first as KeyedValue).sortKey(), (second as KeyedValue).sortKey())
            14 -> compareValues((first as OrderedValue).sortKey(), (second as OrderedValue).sortKey())
            15 -> compareValues((first as ScoredValue).sortKey(), (second as ScoredValue).sortKey())
            16 -> compareValues((second as ChallengeTeam).isThisMyTeam, (first as ChallengeTeam).isThisMyTeam)
            17 -> {
                // Views with the greater depth come first
                val firstElevation = ViewDepth.depthOf(first as View)
                val secondElevation = ViewDepth.depthOf(second as View)
                when {
                    // Larger depth returns -1, so deeper views sort first.
                    firstElevation > secondElevation -> -1
                    firstElevation < secondElevation -> 1
                    else -> 0
                }
            }
            18 -> compareValues((first as RankedValue).sortKey(), (second as RankedValue).sortKey())
            // Uses the first argument's natural ordering, so that argument must implement
            // Comparable.
            19 -> (first as Comparable<Any?>).compareTo(second)
            // Ascending by name.
            20 -> compareValues((first as TaskTypeItem).name, (second as TaskTypeItem).name)
            21 -> compareValues((first as TrackingEvent).eventDate, (second as TrackingEvent).eventDate)
            // The arguments are swapped, so the most recent trackedAt comes first and a null value
            // sorts last.
            22 -> compareValues(
                (second as TrackingEvent).trackedAt,
                (first as TrackingEvent).trackedAt
            )
            23 -> {
                // Compares the characters from index 4 on, then the lengths
                val left = first as String
                // The same index walks both strings, so the first four characters are never
                // compared. For example, "abcdX" against "wxyzA" compares X with A and returns 1.
                // Strings of length 4 or less are ordered by length alone.
                var leftIndex = 4
                val right = second as String
                val minLength = minOf(left.length, right.length)
                while (leftIndex < minLength) {
                    val leftChar = left[leftIndex]
                    val rightChar = right[leftIndex]
                    if (leftChar != rightChar) {
                        // The result is always -1 or 1, never the raw character difference.
                        return if (leftChar.compareTo(rightChar) < 0) -1 else 1
                    }
                    leftIndex++
                }
                val leftLength = left.length
                val rightLength = right.length
                // When one string is a prefix of the other from index 4 on, the shorter one sorts
                // first. For example, "abcde" against "abcdef" gives -1.
                leftLength.compareTo(rightLength)
            }
            24 -> {
                // Unsigned byte-by-byte comparison, then by size
                val left = first as ByteString
                val right = second as ByteString
                val leftBytes = androidx.datastore.preferences.protobuf.f_2(left)
                val rightBytes = androidx.datastore.preferences.protobuf.f_2(right)
                while (leftBytes.hasNext() && rightBytes.hasNext()) {
                    // Masking with 255 reads each byte as unsigned, so -1 becomes 255 and 0x80
                    // sorts after 0x7F.
                    val leftByte = leftBytes.a().toInt() and 255
                    val rightByte = rightBytes.a().toInt() and 255
                    val byteCompare = leftByte.compareTo(rightByte)
                    if (byteCompare != 0) {
                        return byteCompare
                    }
                }
                // This is reached when one content is a prefix of the other, or both are equal, so
                // the shorter one sorts first.
                left.size().compareTo(right.size())
            }
            25 -> {
                // Unsigned byte-by-byte comparison, then by size
                val left = first as androidx.health.platform.client.proto.ByteString
                val right = second as androidx.health.platform.client.proto.ByteString
                // Uses the same unsigned byte-then-size rule as selector 24, for the other
                // ByteString type.
                val leftBytes = androidx.health.platform.client.proto.h(left)
                val rightBytes = androidx.health.platform.client.proto.h(right)
                while (leftBytes.hasNext() && rightBytes.hasNext()) {
                    val leftByte = leftBytes.a().toInt() and 255
                    val rightByte = rightBytes.a().toInt() and 255
                    val byteCompare = leftByte.compareTo(rightByte)
                    if (byteCompare != 0) {
                        return byteCompare
                    }
                }
                left.size().compareTo(right.size())
            }
            26 -> compareValues(
                (second as TrackingEvent).trackedAt,
                (first as TrackingEvent).trackedAt
            )
            27 -> compareValues(
                (second as TrackingEvent).trackedAt,
                (first as TrackingEvent).trackedAt
            )
            // The arguments are swapped, so selected categories come before unselected ones.
            28 -> compareValues((second as FilterCategory).isSelected, (first as FilterCategory).isSelected)
            else -> {
                // Fallback for every selector not listed above: ascending by the Entry sort key.
                val firstEntry = first as Entry
                compareValues(firstEntry.sortKey(), (second as Entry).sortKey())
            }
        }
    }
}
