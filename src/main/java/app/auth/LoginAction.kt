package app.auth

import app.ui2.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * A post's report ([kind] 3, ComposeActionLambda 15): the signed-in user [uid] reports the author [targetUid]
 * ([targetName]) under [category] with [details]; the report waits in "reports" for the admins (status pending).
 */
class LoginAction(
    private val viewModel: ProfileViewModel,
    private val uid: String,
    private val targetUid: String,
    private val targetName: String,
    private val category: String,
    private val details: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val report = mapOf(
            "reporterUid" to uid, "targetUid" to targetUid, "targetName" to targetName, "category" to category,
            "description" to details, "ts" to System.currentTimeMillis(), "status" to "pending",
        )
        val sent = runCatching { viewModel.repository.db.collection("reports").add(report).await() }.isSuccess
        viewModel.setQuery(if (sent) "Report sent" else "Couldn't send the report")
    }
}
