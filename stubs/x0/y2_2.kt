// Stand-in for material3's DatePickerStateImpl under its lost name: b() = the selected date (UTC ms) or null,
// e = the displayed month (a y0.y_2), a = the year range (Years: a first, b last), a() = the display mode.
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class y2_2(selectedDateMillis: Long?, displayedMonth: y0.y_2, @JvmField val a: Years, displayMode: Int) {
    class Years(@JvmField val a: Int, @JvmField val b: Int)

    @JvmField val e: MutableState<Any?> = mutableStateOf(displayedMonth)
    private val selected = mutableStateOf(selectedDateMillis)
    private val mode = mutableStateOf(displayMode)

    fun b(): Long? = selected.value
    fun a(): Int = mode.value

    // Sets the selected date (UTC ms) or clears it; the picker (x2_2.b) writes the user's choice back through it.
    fun c(millis: Long?) {
        selected.value = millis
    }
}
