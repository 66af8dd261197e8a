package app.ui2

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The walk history's day switcher: parses [dateText] with [dateFormat] (today when it can't be
 * read), moves it [days] days and puts the result, formatted the same way, into [target].
 */
fun shiftDate(dateFormat: SimpleDateFormat, dateText: String, target: c1.h1_2<Any?>, days: Int) {
    val calendar = Calendar.getInstance()
    runCatching { dateFormat.parse(dateText) }.getOrNull()?.let { calendar.time = it }
    calendar.add(Calendar.DAY_OF_YEAR, days)
    target.value = dateFormat.format(calendar.time)
}
