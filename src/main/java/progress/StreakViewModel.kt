package progress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import motion.MotionSpec

/** A streak shared by a user: whose, how many days, and the card's animation. */
data class SharedStreak(val uid: String, val days: Int, val spec: MotionSpec)

/** The streak card's view model: the streak the user last shared, for the screen's share card. */
class StreakViewModel : ViewModel() {
    val shared = MutableStateFlow<SharedStreak?>(null)

    fun share(uid: String, days: Int, spec: MotionSpec) {
        shared.value = SharedStreak(uid, days, spec)
    }
}
