// Stand-in for HapticFeedback.performHapticFeedback under its lost name a (Kotlin callers): a(type) performs the
// feedback of that type's value (0 = LongPress, 9 = TextHandleMove, as Compose 1.7.6 numbers them).
package h2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

fun HapticFeedback.a(type: Int) {
    performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
}
