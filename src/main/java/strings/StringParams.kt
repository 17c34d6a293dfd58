package strings

/**
 * Fills the receiver's format parameters (%1$s, %2$s...) with [params] in order.
 */
fun String.replaceStringParams(vararg params: Any?): String = format(*params)
