package app.feedback

import android.view.HapticFeedbackConstants
import android.view.View

/** Plays a short tap feedback on [view]. */
class FeedbackPlayer(private val view: View) {
    fun tap() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
