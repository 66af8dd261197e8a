package haptics

import android.view.View

/** Stand-in for Compose ui's PlatformHapticFeedback: haptic feedback through a view ([perform] takes a HapticFeedbackConstants value; 0 is a long press). */
class ViewHaptics(val view: View) : Haptics {
    fun perform(type: Int): Boolean = view.performHapticFeedback(type)
}
