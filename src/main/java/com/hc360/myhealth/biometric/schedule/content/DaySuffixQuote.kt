/*
 * Builds a pattern of d followed by the given text in single quotes, so "th" gives d'th'.
 */
package com.hc360.myhealth.biometric.schedule.content

internal object DaySuffixQuote : Function1<String, String> {
    override fun invoke(p1: String): String = "d'$p1'"
}
