package com.hc360.core

import java.util.Date

/** The calendar day of the date as the backend takes it, yyyy-MM-dd. */
fun Date.toDateString(): String = DateUtils.formatDate(this)
