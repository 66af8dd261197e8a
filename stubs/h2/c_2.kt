// Stand-in for Compose UI's HapticFeedback under its lost name: IS-A the real HapticFeedback (the callers hold it as
// both); a(type) = performHapticFeedback (0 long press, 9 text handle move), handed on to the real one it holds.
package h2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

open class c_2(@JvmField val real: HapticFeedback?) : HapticFeedback {
    open fun a(type: Int) {
        real?.performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
    }

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        real?.performHapticFeedback(hapticFeedbackType)
    }
}
