/*
 * Runs one suspending action on a WalkViewModel, chosen by kind: 0 reloads the stride factor from
 * its repository, and any other value resumes the session.
 */
package app.user

import kotlinx.coroutines.CoroutineScope

internal final class CalorieUpdateCoroutine(
    private val tracker: WalkViewModel,
    private val kind: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Falls back to 0 when the stored value cannot be read
                tracker.strideFactor = runCatching { tracker.walkRepository.loadStrideFactor() }.getOrDefault(0f)
            }

            else -> {
                // Any failure here is discarded.
                runCatching { WalkViewModel.resumeSession(tracker) }
            }
        }
    }
}
