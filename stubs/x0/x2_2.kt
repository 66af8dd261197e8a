// Stand-in for material3's date picker internals under their lost name: i = Month (one month's day grid; a day's
// click hands its UTC midnight in ms to onDateSelectionChange), with a plain grid of day numbers; m = one
// selectable year or day cell; b = DatePicker itself, handing on to the real one; k = the picker's content.
@file:Suppress("UNCHECKED_CAST")

package x0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object x2_2 {
    private const val DAY_MS = 86_400_000L

    /**
     * b = DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester): the real
     * picker, starting from [state]'s selection, year range and mode, and writing each choice back to it. The
     * formatter, colors and focus requester are the library's own.
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun b(
        state: y2_2, modifier: Modifier?, formatter: x1_2?, colors: q1_2?, title: Any?, headline: Any?,
        showModeToggle: Boolean, focusRequester: x1.t_2?, composer: Composer, changed: Int,
    ) {
        composer.compose {
            val real = androidx.compose.runtime.remember(state) {
                androidx.compose.material3.DatePickerState(
                    java.util.Locale.getDefault(), state.b(), state.b(), state.a.a..state.a.b,
                    if (state.a() == 1) androidx.compose.material3.DisplayMode.Input else androidx.compose.material3.DisplayMode.Picker,
                    androidx.compose.material3.DatePickerDefaults.AllDates,
                )
            }
            androidx.compose.runtime.LaunchedEffect(real) {
                androidx.compose.runtime.snapshotFlow { real.selectedDateMillis }.collect { state.c(it) }
            }
            androidx.compose.material3.DatePicker(
                real, mod(modifier), title = slot(title), headline = slot(headline), showModeToggle = showModeToggle,
            )
        }
    }

    /** k = the picker's content (its month grid) for the selection [selectedMillis] in the month of [displayedMonthMillis]; the rest passes along. */
    @JvmStatic
    fun k(
        selectedMillis: Long?, displayedMonthMillis: Long, displayMode: Int, onSelect: (Any?) -> Unit, onMonth: (Any?) -> Unit,
        calendar: y0.v_2, years: y2_2.Years, formatter: x1_2?, selectableDates: s1_2?, colors: q1_2?, focus: x1.t_2?,
        composer: Composer, changed: Int,
    ) = i(y2_2.monthOf(displayedMonthMillis, java.util.Locale.getDefault()), onSelect, 0L, selectedMillis, formatter, selectableDates, colors, java.util.Locale.getDefault(), composer, 0)

    @JvmStatic
    fun i(
        month: y0.y_2, onDateSelectionChange: Any?, todayMillis: Long, selectedDateMillis: Long?, formatter: x1_2?,
        selectableDates: s1_2?, colors: q1_2?, locale: java.util.Locale, composer: Composer, changed: Int,
    ) {
        val onSelect = onDateSelectionChange as (Long) -> Any?
        composer.compose {
            Column {
                val cells = month.d + month.c
                for (week in 0 until (cells + 6) / 7) {
                    Row {
                        for (col in 0 until 7) {
                            val day = week * 7 + col - month.d + 1
                            if (day < 1 || day > month.c) {
                                Spacer(Modifier.size(40.dp))
                            } else {
                                val millis = month.e + (day - 1) * DAY_MS
                                Text(
                                    day.toString(),
                                    modifier = Modifier.size(40.dp).wrapContentSize().clickable { onSelect(millis) },
                                    fontWeight = if (millis == selectedDateMillis) FontWeight.Bold else null,
                                    color = if (millis == todayMillis) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * m = one selectable cell of the picker (a year or day): [text] in a [modifier]ed box, bold when [selected],
     * dimmed and not clickable unless [enabled]; a click calls [onClick]. [description] is its spoken label.
     */
    @JvmStatic
    fun m(
        text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, onClick: Any?, description: String,
        colors: q1_2?, composer: Composer, changed: Int,
    ) {
        val click = onClick as () -> Any?
        composer.compose {
            Text(
                text,
                modifier = (modifier ?: Modifier).wrapContentSize()
                    .clickable(enabled = enabled, onClickLabel = description) { click() },
                fontWeight = if (selected) FontWeight.Bold else null,
                color = if (selected) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.38f),
            )
        }
    }

    /** a = a static of the date picker that the year toggle (ComposeBuilderLambda's last kind) reads and discards. */
    @JvmField
    val a: Any? = null
}
