/*
 * Holds shared empty arrays and a binary search over the first size entries of an ascending int
 * array.
 */
package app.collections2

val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

val EMPTY_INTS = IntArray(0)

fun binarySearch(size: Int, value: Int, array: IntArray): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // Infix ushr binds looser than +, so this is (hi + lo) ushr 1, and the unsigned shift
        // keeps mid correct even if the sum overflows.
        val mid = hi + lo ushr 1
        val midVal = array[mid]
        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid // value found
        }
    }
    // A missing value gives -(insertion point + 1); for example, 5 in [1, 3, 7] ends with lo = 2
    // and returns -3.
    return lo.inv()
}
