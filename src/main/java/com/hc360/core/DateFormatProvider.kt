package com.hc360.core

import java.text.DateFormat
import java.util.Date

/**
 * Formats [date] with the format that [dateFormat] gives.
 */
fun formatDate(dateFormat: () -> DateFormat, date: Date): String = dateFormat().format(date)
