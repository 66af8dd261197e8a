// Stand-in for material3's CalendarModel under its lost name: a = its locale, c(date, pattern, locale) = parse a
// date typed without delimiters into a calendar date (Date: a year, b month, c day, d its UTC midnight in ms), or null.
package y0

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

open class v_2(@JvmField val a: Locale = Locale.getDefault()) {
    class Date(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Long)

    fun c(date: String, pattern: String, locale: Locale): Date? = try {
        val day = LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern, locale))
        Date(day.year, day.monthValue, day.dayOfMonth, day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
    } catch (e: Exception) {
        null
    }
}
