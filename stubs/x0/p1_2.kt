// Stand-in for material3's DateInputValidator under its lost name: a(date, locale) = the error message for a parsed
// date (empty when it is valid and within the year range b).
package x0

import java.util.Locale

class p1_2(@JvmField val b: IntRange = 1900..2100) {
    fun a(date: y0.v_2.Date?, locale: Locale): String = when {
        date == null -> "Invalid date"
        date.a !in b -> "Date out of expected year range"
        else -> ""
    }
}
