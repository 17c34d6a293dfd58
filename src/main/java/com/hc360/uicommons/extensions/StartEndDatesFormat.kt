package com.hc360.uicommons.extensions

/**
 * Date pattern with [daySuffix] after the day of month.
 */
internal object StartEndDatesFormat : (String) -> String {
    override fun invoke(daySuffix: String): String {
        // Quotes the suffix so it prints literally, e.g. "th" gives MMM d'th' yyyy.
        return "MMM d'$daySuffix' yyyy"
    }
}
