// Stand-in for material3's CalendarModelImpl (java.time) under its lost name: e(date) = the month holding a date;
// the companion's e is the UTC zone its times are counted in.
package y0

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale

class x_2(locale: Locale = Locale.getDefault()) : v_2(locale) {
    fun e(date: LocalDate): y_2 {
        val first = date.withDayOfMonth(1)
        val fromStartOfWeek = (first.dayOfWeek.value - java.time.temporal.WeekFields.of(a).firstDayOfWeek.value + 7) % 7
        return y_2(first.year, first.monthValue, first.lengthOfMonth(), fromStartOfWeek,
            first.atStartOfDay(e).toInstant().toEpochMilli())
    }

    companion object {
        @JvmField val e: ZoneId = ZoneOffset.UTC
    }
}
