/*
 * Maps object identity to an Int using two parallel arrays, keys and values, kept sorted by
 * System.identityHashCode of each key so that put can binary-search them. Keys that share an
 * identity hash form one contiguous run, and the search probes that run for the exact reference.
 * Only put is provided; size, keys and values can be read, so callers can walk the first size
 * slots.
 */
package sysarix

/**
 * A data structure for mapping [Any] to [Int] without a boxed key or value.
 */
public class IdentityIntMap {

    var size = 0
    var keys = arrayOfNulls<Any>(4)
        private set
    var values = IntArray(4)
        private set

    /**
     * Stores [value] for [key]; returns the previous value, or -1 when the key was not present.
     */
    public fun put(value: Int, key: Any): Int {
        val values = values
        val size = size
        // The search yields the index found, or -(insertion point + 1) when the key is absent; an
        // empty map yields -1, which means insert at 0.
        val index = if (size > 0) run search@{
            val hash = System.identityHashCode(key)
            val keys = keys
            var low = 0
            var high = size - 1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = keys[mid]
                val midHash = System.identityHashCode(midVal)
                if (midHash < hash) {
                    low = mid + 1
                } else if (midHash > hash) {
                    high = mid - 1
                } else if (midVal === key) {
                    return@search mid
                } else {
                    // Keys with the same identity hash sit next to each other; probe both sides.
                    for (probeIndex in mid - 1 downTo 0) {
                        val probe = keys[probeIndex]
                        if (probe === key) return@search probeIndex
                        if (System.identityHashCode(probe) != hash) {
                            break
                        }
                    }
                    for (probeIndex in mid + 1..<size) {
                        val probe = keys[probeIndex]
                        if (probe === key) return@search probeIndex
                        if (System.identityHashCode(probe) != hash) {
                            // The run of equal hashes ends without a match, so the key goes just
                            // past it. For example, with a run at 2..3, a differing probe at 4
                            // gives -5, which means insert at 4.
                            return@search -(probeIndex + 1)
                        }
                    }
                    // The run reaches the last entry, so the new key is appended after it.
                    return@search -(size + 1)
                }
            }
            -(low + 1)
        } else -1

        if (index >= 0) {
            val previous = values[index]
            values[index] = value
            return previous
        }

        // Decodes the insertion point; for example, index -3 gives insert 2.
        val insert = -(index + 1)
        val keys = keys
        // When the arrays are full they double, and the head and tail are copied separately so the
        // gap at insert opens during the copy; otherwise the tail moves right by one in place.
        if (size == keys.size) {
            val newKeys = arrayOfNulls<Any>(keys.size * 2)
            val newValues = IntArray(keys.size * 2)
            keys.copyInto(newKeys, insert + 1, insert, size)
            values.copyInto(newValues, insert + 1, insert, size)
            keys.copyInto(newKeys, endIndex = insert)
            values.copyInto(newValues, endIndex = insert)
            this.keys = newKeys
            this.values = newValues
        } else {
            keys.copyInto(keys, insert + 1, insert, size)
            values.copyInto(values, insert + 1, insert, size)
        }
        this.keys[insert] = key
        this.values[insert] = value
        this.size++
        return -1
    }
}
