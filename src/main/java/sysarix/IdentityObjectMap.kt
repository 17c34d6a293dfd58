/*
 * Uses the same identity-hash-sorted layout as IdentityIntMap but stores object values, and offers
 * get, set, remove and clear. Every lookup goes through findIndex, whose negative result encodes
 * where a missing key belongs; set uses that position to insert while keeping the order. remove
 * shifts later entries left, and both remove and clear null the freed slots so no stale references
 * linger beyond size.
 */
package sysarix

/**
 * A data structure for mapping from one [Any] to another [Any] without boxing either the key
 * or value.
 *
 * The storage is two object arrays sorted by the identity hash of the keys.
 */
public class IdentityObjectMap<K : Any, V : Any?> {

    var size = 0
    var keys = arrayOfNulls<Any>(16)
        private set
    var values = arrayOfNulls<Any>(16)
        private set

    /**
     * Returns null both for a missing key and for a key stored with a null value, since V may be
     * nullable.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun get(key: K): V? =
        findIndex(key).let { index ->
            if (index >= 0)
                values[index] as V
            else null
        }

    public operator fun set(key: K, value: V) {
        val keys = keys
        val values = values
        val index = findIndex(key)
        if (index >= 0) {
            values[index] = value
        } else {
            // Decodes the insertion point from findIndex's negative result.
            val insert = -(index + 1)
            val size = size
            // insertOnly is true when the arrays are full; they then double and entries are copied
            // around the gap. For example, with size 16 and insert 5, keys 5..15 move to 6..16 of
            // a 32-slot array and keys 0..4 stay where they are.
            val insertOnly = size == keys.size
            val newKeys = if (insertOnly) arrayOfNulls<Any?>(size * 2) else keys
            val end = insert + 1
            // When not growing, newKeys is the same array as keys; copyInto handles the overlap,
            // so shifting in place keeps every entry.
            keys.copyInto(newKeys, end, insert, size)
            if (insertOnly) {
                keys.copyInto(newKeys, endIndex = insert)
            }
            newKeys[insert] = key
            this.keys = newKeys

            val newValues = if (insertOnly) arrayOfNulls<Any?>(size * 2) else values
            values.copyInto(newValues, end, insert, size)
            if (insertOnly) {
                values.copyInto(newValues, endIndex = insert)
            }
            newValues[insert] = value
            this.values = newValues
            this.size++
        }
    }

    public fun remove(key: K) {
        val index = findIndex(key)
        // A missing key leaves the map unchanged; otherwise the tail moves left over the removed
        // slot.
        if (index >= 0) {
            keys.copyInto(keys, index, index + 1, size)
            values.copyInto(values, index, index + 1, size)

            // After the shift, the last used slot still duplicates the former last entry; nulling
            // it drops that reference.
            val end = size - 1
            keys[end] = null
            values[end] = null
            size = end
        }
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when absent; an empty map returns -1.
     */
    public fun findIndex(key: K): Int {
        val hash = System.identityHashCode(key)
        var high = size - 1
        var low = 0
        val keys = keys
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = keys[mid]
            val midHash = System.identityHashCode(midVal)

            if (midHash < hash) {
                low = mid + 1
            } else if (midHash > hash) {
                high = mid - 1
            } else if (midVal === key) {
                return mid
            } else run {
                // Search adjacent keys with the same identity hash.
                val keys = keys
                val size = size
                // Different objects can share an identity hash, so the run of equal hashes is
                // scanned leftward and then rightward.
                for (probeIndex in mid - 1 downTo 0) {
                    val probe = keys[probeIndex]
                    if (probe === key) return probeIndex
                    if (System.identityHashCode(probe) != hash) {
                        break
                    }
                }
                for (probeIndex in mid + 1..<size) {
                    val probe = keys[probeIndex]
                    if (probe === key) return probeIndex
                    if (System.identityHashCode(probe) != hash) {
                        // The run ends without a match, so the key belongs right after it.
                        return -(probeIndex + 1)
                    }
                }

                return -(size + 1)
            }
        }
        return -(low + 1)
    }

    /**
     * Clears the whole arrays, not just the first size slots, and keeps their capacity.
     */
    public fun clear() {
        size = 0
        keys.fill(null)
        values.fill(null)
    }

    public fun isNotEmpty(): Boolean = size > 0
}
