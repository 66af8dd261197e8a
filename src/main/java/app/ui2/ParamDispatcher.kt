/*
 * Reads three input states, converts their values according to mode and passes the results to one
 * three-argument callback, ignoring what the callback returns.
 */
package app.ui2

import androidx.compose.runtime.MutableState

internal class ParamDispatcher(
    private val callback: (Any?, Any?, Any?) -> Any?,
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val thirdInput: MutableState<*>,
    private val mode: Int,
) : xi.a_2 {
    override fun invoke() {
        val value1: Any?
        val value2: Any?
        val value3: Any?
        when (mode) {
            0 -> {
                // Mode 0 trims only the first input, and the third state must hold a Map or the
                // cast throws ClassCastException.
                value1 = firstInput.value.trim()
                value2 = secondInput.value
                value3 = thirdInput.value as Map<*, *>
            }
            1 -> {
                value1 = firstInput.value
                // Blank or non-numeric text becomes 0, so "12" gives 12 and "abc" gives 0.
                value2 = secondInput.value.toIntOrNull() ?: 0
                value3 = (thirdInput.value as String).toIntOrNull() ?: 0
            }
            else -> {
                // In the remaining modes the first two inputs are parsed as integers and the third
                // must be a String.
                value1 = firstInput.value.toIntOrNull() ?: 0
                value2 = secondInput.value.toIntOrNull() ?: 0
                value3 = thirdInput.value as String
            }
        }
        callback(value1, value2, value3)
    }
}
