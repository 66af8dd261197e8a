/*
 * Acts as one function object whose behavior depends on mode. Modes 0 and 1 forward text to a
 * callback, dropping non-digit text when enabled is true. Mode 2 sets the view's keepScreenOn from
 * enabled.
 */
package app.ui2

import android.view.View

class ScreenOptionHandler private constructor(
    val mode: Int,
    val enabled: Boolean,
    val target: Any?,
) : (Any?) -> Any {
    constructor(view: View, enabled: Boolean) : this(2, enabled, view)

    /**
     * Only modes 0 and 1 fit this callback target; any other mode falls into the View branch.
     */
    constructor(enabled: Boolean, target: (String) -> Unit, mode: Int) : this(mode, enabled, target)

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val callback = target as (String) -> Unit
                val text = value as String
                // When enabled, input containing anything but digits is ignored
                if (enabled && !text.all { Character.isDigit(it) }) return Unit
                // An empty string passes the filter because all() is true for it, so "" and "12"
                // are delivered and "12a" is dropped.
                callback.invoke(text)
                return Unit
            }
            1 -> {
                val callback = target as (String) -> Unit
                val text = value as String
                // When enabled, input containing anything but digits is ignored
                if (enabled && !text.all { Character.isDigit(it) }) return Unit
                callback.invoke(text)
                return Unit
            }
            else -> {
                val view = target as View
                view.keepScreenOn = enabled
                return d.b_2(view, 10)
            }
        }
    }
}
