/*
 * Builds a date pattern with a literal day suffix: "st" gives "MMM d'st' yyyy".
 */
package com.hc360.myprogram.overview.content

internal val DaySuffixPattern: (String) -> String = { daySuffix ->
    "MMM d'$daySuffix' yyyy"
}
