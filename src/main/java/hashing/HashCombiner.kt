package hashing

/**
 * Folds one int field into a running data-class hash: (hash(value) + accumulated) * multiplier.
 */
object HashCombiner {
    @JvmStatic
    fun combine(value: Int, accumulated: Int, multiplier: Int): Int =
        (Integer.hashCode(value) + accumulated) * multiplier
}
