package com.hc360.core

import java.util.Date

/** The calendar day of the date, as yyyy-MM-dd: two dates of the same day give the same key. */
fun Date.dayKey(): String = DateUtils.dayKey(this)
