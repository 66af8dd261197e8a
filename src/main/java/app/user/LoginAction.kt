/*
 * Assigns an admin role by looking the user up and writing an AdminRole document keyed by their
 * id. The result text, success or error, goes to the view model before the roles reload.
 */
package app.user

import app.ui2.SuspendLambdaDispatcher
import com.solleza.strengthbuilder.model.AdminRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The admin roles' Assign (FunctionDispatch kind 4): gives the user named by [name] (a username, UID or e-mail) the
 * [role] with [permissions], tells the outcome and reloads the roles (SuspendLambdaDispatcher 25).
 */
class LoginAction(
    private val viewModel: ProfileViewModel,
    private val name: String,
    private val role: String,
    private val permissions: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = viewModel.repository.db
        val message = runCatching {
            // Tries username, then e-mail, then the name as a document id; the first hit wins, and
            // a miss returns its message without counting as a failure.
            val user = db.collection("users").whereEqualTo("username", name).limit(1).get().await().documents.firstOrNull()
                ?: db.collection("users").whereEqualTo("email", name).limit(1).get().await().documents.firstOrNull()
                ?: db.document("users/$name").get().await().takeIf { it.exists() }
                ?: return@runCatching "No user named \"$name\""
            // A permission counts as granted only when its value is exactly true; "yes" or 1
            // becomes false.
            val entry = AdminRole(
                uid = user.id, email = user.getString("email").orEmpty(), name = user.getString("fullName").orEmpty(),
                username = user.getString("username").orEmpty(), role = role,
                permissions = permissions.entries.associate { (k, v) -> k.toString() to (v == true) },
            )
            // Keyed by uid, so assigning again replaces that user's earlier role.
            db.document("adminRoles/${user.id}").set(entry).await()
            "Role added"
        }.getOrElse { it.message }
        // On failure this is the exception's message, which may be null.
        viewModel.setQuery(message)
        SuspendLambdaDispatcher(viewModel, null, 25).invoke(scope)
    }
}
