// Stand-in for a lost-name suspend lambda of the app's reward screens (LaunchedEffect blocks): kinds 1 and 2 give
// a long-press haptic tick when the reward overlay or the walk summary's coin reward appears.
package mh

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class p_2(@JvmField val haptics: HapticFeedback, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
