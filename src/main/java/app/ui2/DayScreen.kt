package app.ui2

import app.user.AppViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.update

/** The day switcher of the day screens: moves the view model's selected day back or forward. */
object DayScreen {
    /**
     * Parses [dateText] with [dateFormat] (today when it can't be read), moves it [days] days and
     * selects the result (as yyyy-MM-dd, blank for today), then reloads the day's entries. [label]
     * is the caller's title of the day; the shift doesn't need it.
     */
    @JvmStatic
    fun shiftDate(dateFormat: SimpleDateFormat, dateText: String, owner: AppViewModel, label: String?, days: Int) {
        // In the formatter's zone too: a day of the phone's zone is 23 or 25 hours on the night its clocks move.
        val calendar = Calendar.getInstance(dateFormat.timeZone)
        runCatching { dateFormat.parse(dateText) }.getOrNull()?.let { calendar.time = it }
        calendar.add(Calendar.DAY_OF_YEAR, days)
        // Written back as it was read (the zone of a page's formatter, kept over a time zone change, as the day it shows).
        val shifted = dateFormat.format(calendar.time)
        // Blank (today) only when it is today for the view model and in the page's zone too (a page carried west isn't yet).
        val today = shifted == AppViewModel.today() && shifted == dateFormat.format(java.util.Date())
        owner.state.update { it.copy(selectedDate = if (today) "" else shifted) }
        owner.refresh()
    }
}
