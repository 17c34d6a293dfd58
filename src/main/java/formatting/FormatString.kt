package formatting

/**
 * Fills the format parameters of [format] (%1$s, %2$s...) with [args] in order.
 */
fun formatString(format: String, vararg args: Any?): String = format.format(*args)
