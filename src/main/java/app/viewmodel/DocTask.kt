package app.viewmodel

import app.user.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Deletes the signed-in user's log entry [docId] (users/{uid}/calories/{docId}), then reloads the day;
 * variant 1 also says so in a message.
 */
class DocTask(
    val model: AppViewModel,
    val docId: String,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uid = model.repo.auth.currentUser?.uid ?: return
        if (docId.isBlank()) return
        val deleted = model.runWithErrorMessage("Could not delete the entry") {
            model.repo.firestore.document("users/$uid/calories/$docId").delete().await()
        }
        if (deleted) {
            model.reload()
            if (variant == 1) model.showMessage("Entry deleted")
        }
    }
}
