/*
 * Logs a manual walk in Firestore for the signed-in user, or locally when signed out, then shows a
 * toast whose text depends on whether the date equals AppViewModel.defaultLabel().
 */
package app.user

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

internal class WalkLogCoroutine(
    private val steps: Int,
    private val hours: Float,
    private val calories: Int,
    private val date: String,
    private val viewModel: AppViewModel,
) {
    suspend fun run() {
        val uid = viewModel.repository.auth.currentUser?.uid
        if (uid == null) {
            // Signed out: keep the entry locally only.
            val raw = RawEntry(
                id = "local_${System.currentTimeMillis()}",
                type = "walking",
                steps = steps,
                hours = hours,
                calories = calories,
                note = null,
                date = date,
            )
            // Only an entry for the default-label date joins the in-memory list, but persistLog
            // runs either way.
            if (date == AppViewModel.defaultLabel()) {
                viewModel.state.update { it.copy(entries = it.entries + raw) }
            }
            viewModel.persistLog()
        } else {
            // The write is awaited before refreshStats, so a failed write throws and skips both
            // the refresh and the toast.
            viewModel.repository.firestore.collection("users/$uid/calories").add(
                linkedMapOf(
                    "type" to "walking",
                    "steps" to steps,
                    "hours" to hours,
                    "note" to "Manual",
                    "calories" to calories,
                    "date" to date,
                    "ts" to System.currentTimeMillis(),
                ),
            ).await()
            viewModel.refreshStats(uid, force = false)
        }
        viewModel.showToast(if (date == AppViewModel.defaultLabel()) "+$calories kcal burned!" else "Walk logged for $date")
    }
}
