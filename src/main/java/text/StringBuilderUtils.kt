package text

/**
 * Ends a toString() built by hand: appends the last int field and the closing suffix.
 */
object StringBuilderUtils {
    @JvmStatic
    fun buildWithInt(value: Int, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
