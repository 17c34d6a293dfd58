/*
 * Reads calendar fields from a Date through a fresh Calendar in the device's default zone, counts
 * whole calendar days from today and adds English ordinal suffixes to formatted dates. The lazily
 * built formatters each fix one display pattern in the default locale and are shared by every
 * caller after first use; callers format through them directly or via Date.format.
 */
package com.hc360.core

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private val formatterDisplayDate: SimpleDateFormat by lazy {
    SimpleDateFormat("EEEE, MMMM d", java.util.Locale.getDefault())
}

// 获取日期相关工具函数
fun Date.dayOfMonth(): Int = Calendar.getInstance().apply { time = this@dayOfMonth }.get(Calendar.DAY_OF_MONTH)
/**
 * Calendar.getDisplayName can return null when no name exists, which is why the result is
 * nullable.
 */
fun Date.dayOfWeekName(): String? = Calendar.getInstance().apply { time = this@dayOfWeekName }.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, java.util.Locale.getDefault())
fun Date.dayOfYear(): Int = Calendar.getInstance().apply { time = this@dayOfYear }.get(Calendar.DAY_OF_YEAR)
/**
 * Both times become LocalDates in the default zone, so time of day is ignored: a Date at 23:59
 * yesterday gives -1 even at 00:01 today, and future days are positive.
 */
fun Date.daysFromToday(): Int {
    val now = Date()
    val day1 = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    val day2 = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    // Calendar days are counted across years too, so tomorrow gives 1 even on December 31.
    return ChronoUnit.DAYS.between(day2, day1).toInt()
}

// 格式化工具函数
fun Date.format(format: SimpleDateFormat): String {
    return format.format(this)
}

/**
 * patternWithSuffix receives st, nd, rd or th and must return a whole pattern with the suffix
 * inside quotes, since SimpleDateFormat reads bare letters as pattern fields. A null date yields
 * an empty string.
 */
fun formatWithOrdinalSuffix(patternWithSuffix: (String) -> String, date: Date?): String {
    if (date == null) return ""
    
    val dayOfMonth = date.dayOfMonth()
    // Days 11 to 13 are tested first so that 11 gives th rather than st, while 21 gives 21 % 10 =
    // 1, hence st, and 22 gives nd.
    val suffix = if (dayOfMonth in 11..13) "th"
                 else when (dayOfMonth % 10) {
                     1 -> "st"
                     2 -> "nd"
                     3 -> "rd"
                     else -> "th"
                 }

    val pattern = SimpleDateFormat(patternWithSuffix(suffix), java.util.Locale.getDefault())
    return pattern.format(date)
}

// 日期格式化函数
val formatterDisplayAppointment: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm, EEEE, MMMM d, yyyy", java.util.Locale.getDefault()) }
val formatterDisplayDate2: SimpleDateFormat by lazy{ SimpleDateFormat("MMM d, yyyy", java.util.Locale.getDefault()) }
val formatterDisplayDateShort1: SimpleDateFormat by lazy{ SimpleDateFormat("MM/dd/yyyy", java.util.Locale.getDefault()) }
/**
 * A fixed offset six hours behind GMT, with no daylight-saving change.
 */
val formatterDisplayDateShort1CST: SimpleDateFormat by lazy{ SimpleDateFormat("MM/dd/yyyy", java.util.Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("GMT-06:00") // Set timezone to CST
}  }

val formatterDisplayDateShort2: SimpleDateFormat by lazy{ SimpleDateFormat("MM.dd.yyyy", java.util.Locale.getDefault()) }
val formatterDisplayMonthShort: SimpleDateFormat by lazy{ SimpleDateFormat("MMM", java.util.Locale.getDefault()) }

val formatterDisplayMonth: SimpleDateFormat by lazy{ SimpleDateFormat("MMMM", java.util.Locale.getDefault()) }
val formatterDisplayMonth2: SimpleDateFormat by lazy{ SimpleDateFormat("MMM dd", java.util.Locale.getDefault()) }
val formatterDisplayMonthAndYear: SimpleDateFormat by lazy{ SimpleDateFormat("MMMM yyyy", java.util.Locale.getDefault()) }
val formatterDisplayMonthAndYear2: SimpleDateFormat by lazy{ SimpleDateFormat("MMM yyyy", java.util.Locale.getDefault()) }

private val formatterDisplayMonthAndYearShort: SimpleDateFormat by lazy{ SimpleDateFormat("M/d", java.util.Locale.getDefault()) }
val formatterDisplayMonthAndDay: SimpleDateFormat by lazy{ SimpleDateFormat("MMM dd", java.util.Locale.getDefault()) }
 

val formatterDisplayTime: SimpleDateFormat by lazy{SimpleDateFormat("HH:mm", java.util.Locale.getDefault()) }
val formatterDisplayTime2: SimpleDateFormat by lazy{SimpleDateFormat("hh:mm a", java.util.Locale.getDefault()) }

val formatterDisplayDateTime: SimpleDateFormat by lazy{SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault()) }
val formatterDisplayDateTime2: SimpleDateFormat by lazy{SimpleDateFormat("MM/dd/yyyy hh:mm a", java.util.Locale.getDefault()) }

/**
 * Calendar.MONTH counts from zero, so May gives 4.
 */
fun Date.monthOf(): Int = Calendar.getInstance().apply { time = this@monthOf }.get(Calendar.MONTH)
fun Date.yearOf(): Int = Calendar.getInstance().apply { time = this@yearOf }.get(Calendar.YEAR)
