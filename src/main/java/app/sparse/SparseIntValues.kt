/*
 * Stores up to ten int values by id in a fixed array, with a bitmask recording which ids have been
 * put.
 */
package app.sparse

class SparseIntValues() {

    private val values = IntArray(SIZE)

    private var set = 0

    /**
     * Does not check the mask, so an id that was never put reads as zero.
     */
    operator fun get(id: Int): Int = values[id]

    fun has(id: Int): Boolean = set and (1 shl id) != 0

    fun putAll(other: SparseIntValues) {
        for (id in 0 until SIZE) {
            if (other.has(id)) {
                put(id, other.values[id])
            }
        }
    }

    fun put(id: Int, value: Int) {
        // Ids outside 0..9 are ignored, leaving both mask and values unchanged.
        if (id !in 0 until SIZE) {
            return
        }
        set = set or (1 shl id)
        values[id] = value
    }

    /**
     * For example, after put(1, x) and put(4, y) the mask is 0b10010, so size is 2.
     */
    fun size() = Integer.bitCount(set)

    fun getSecondOrMinusOne(): Int {
        return if (set and (1 shl SECOND) != 0) values[SECOND] else -1
    }

    fun getSixthOrDefault(def: Int): Int {
        return if (set and (1 shl SIXTH) != 0) values[SIXTH] else def
    }

    fun getFifthOrMaxInt(): Int {
        return if (set and (1 shl FIFTH) != 0) values[FIFTH] else Int.MAX_VALUE
    }

    fun getEighthOrMax(): Int {
        return if (set and (1 shl EIGHTH) != 0) values[EIGHTH] else 65535
    }

    companion object {

        private const val SIZE = 10
        private const val SECOND = 1
        private const val FIFTH = 4
        private const val SIXTH = 5
        private const val EIGHTH = 7
    }
}
