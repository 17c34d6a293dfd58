package utils

/** Fills a string resource's format placeholders (%1$s, %d...) with the given values. */
fun String.formatWith(vararg args: Any?): String = String.format(this, *args)
