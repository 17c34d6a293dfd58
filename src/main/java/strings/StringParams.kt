package strings

/**
 * Fills the receiver's format parameters (%1$s, %2$s...) with [params] in order.
 */
fun String.replaceStringParams(vararg params: Any?): String = format(*params)

/** Fills the receiver's format parameters with [params], e.g. "Points for %1$s" with "Rewards". */
infix fun String.getStringWithQuantity(params: Array<out Any?>): String = format(*params)
