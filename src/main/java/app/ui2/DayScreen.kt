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
     * is the caller's title of the day; the shift doesn't need it. The day is moved and written in
     * [dateFormat]'s zone, which a page keeps over a time zone change, and is blank only when it is
     * today in that zone as well as for the view model.
     */
    @JvmStatic
    fun shiftDate(dateFormat: SimpleDateFormat, dateText: String, owner: AppViewModel, label: String?, days: Int) {
        val calendar = Calendar.getInstance(dateFormat.timeZone)
        runCatching { dateFormat.parse(dateText) }.getOrNull()?.let { calendar.time = it }
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val shifted = dateFormat.format(calendar.time)
        val today = shifted == AppViewModel.today() && shifted == dateFormat.format(java.util.Date())
        owner.state.update { it.copy(selectedDate = if (today) "" else shifted) }
        owner.refresh()
    }
}
