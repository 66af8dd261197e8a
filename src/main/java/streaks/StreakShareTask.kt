/*
 * Suspend lambda that, run in a coroutine scope, passes its captured uid, streak length and motion
 * spec to the streak view model's share.
 */
package streaks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import motion.MotionSpec
import progress.StreakViewModel

/** Shares the [streakDays]-day streak of [uid]. */
class StreakShareTask(
    val viewModel: StreakViewModel,
    val spec: MotionSpec,
    val uid: String,
    val streakDays: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.share(uid, streakDays, spec)
    }
}
