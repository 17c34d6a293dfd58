package app.text

/**
 * Joins two texts with a separator, for labels such as "name, address".
 */
object ToStringHelper {
    fun joinWithSeparator(first: String, separator: String, second: String): String = first + separator + second
}
