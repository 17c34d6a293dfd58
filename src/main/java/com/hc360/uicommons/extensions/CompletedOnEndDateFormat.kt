package com.hc360.uicommons.extensions

/**
 * Date pattern with [daySuffix] after the day of month.
 */
internal object CompletedOnEndDateFormat : (String) -> String {
    override fun invoke(daySuffix: String): String {
        // Quotes the suffix so it prints literally, e.g. "st" gives MMM d'st' yyyy.
        return "MMM d'$daySuffix' yyyy"
    }
}
