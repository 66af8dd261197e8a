// Stand-in for material3's DatePickerStateImpl under its lost name: b() = the selected date (UTC ms) or null,
// e = the displayed month (a y0.y_2), a = the year range (Years: a first, b last), a() = the display mode.
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.WeekFields
import java.util.Locale

class y2_2(selectedDateMillis: Long?, displayedMonth: y0.y_2, @JvmField val a: Years, displayMode: Int) {
    // DatePickerStateImpl(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode,
    // selectableDates, locale): the displayed month is the one of the given ms, else of the selection, else today's.
    constructor(selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: IntRange, displayMode: Int, selectableDates: s1_2, locale: Locale) :
        this(selectedDateMillis, monthOf(displayedMonthMillis ?: selectedDateMillis ?: System.currentTimeMillis(), locale), Years(yearRange.first, yearRange.last), displayMode)

    internal companion object {
        fun monthOf(millis: Long, locale: Locale): y0.y_2 {
            val first = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1)
            val weekStart = WeekFields.of(locale).firstDayOfWeek
            val offset = (first.dayOfWeek.value - weekStart.value + 7) % 7
            return y0.y_2(first.year, first.monthValue, first.lengthOfMonth(), offset, first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        }
    }
    class Years(@JvmField val a: Int, @JvmField val b: Int)

    @JvmField val e: MutableState<Any?> = mutableStateOf(displayedMonth)
    // d = the selectable dates (an s1_2), none held here.
    @JvmField val d: MutableState<Any?> = mutableStateOf(null)
    private val selected = mutableStateOf(selectedDateMillis)
    private val mode = mutableStateOf(displayMode)

    fun b(): Long? = selected.value
    fun a(): Int = mode.value

    // Sets the selected date (UTC ms) or clears it; the picker (x2_2.b) writes the user's choice back through it.
    fun c(millis: Long?) {
        selected.value = millis
    }
}
