package user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import com.solleza.strengthbuilder.model.AdminRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/** The admin roles screen's state: the roles (adminRoles/{uid}), loading, and a message to show once. */
data class AdminRolesState(
    val roles: List<AdminRole> = emptyList(),
    val loading: Boolean = false,
    val message: String? = null,
)

/**
 * The admin roles (adminRoles/{uid}): lists them, gives a user found by e-mail a role with its
 * permissions, and takes a role away.
 */
class AdminViewModel : ViewModel() {
    private val db = FirebaseFirestore.getInstance()
    private val _state = MutableStateFlow(AdminRolesState())
    val state: StateFlow<AdminRolesState> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }
            val roles = runCatching {
                db.collection("adminRoles").get().await().documents.mapNotNull { doc ->
                    doc.toObject(AdminRole::class.java)?.let { if (it.uid.isBlank()) it.copy(uid = doc.id) else it }
                }
            }
            _state.update {
                // A loaded list keeps the message of the change that reloaded it.
                it.copy(roles = roles.getOrDefault(it.roles), loading = false, message = roles.exceptionOrNull()?.message ?: it.message)
            }
        }
    }

    /** The permissions a role starts with: an admin has every one, a moderator the moderation ones. */
    fun defaultPermissions(role: String): Map<String, Boolean> = PERMISSIONS.associateWith { key ->
        role == "admin" || key in MODERATOR
    }

    /** Gives the user named by [email] (an e-mail, a username with or without its "@", or a uid) the [role] with [permissions]. */
    fun addAdmin(email: String, role: String, permissions: Map<String, Boolean>) {
        viewModelScope.launch {
            val message = runCatching {
                val key = email.trim().removePrefix("@")
                val users = db.collection("users")
                // The account's e-mail is stored in lower case (as the user search reads it).
                val user = users.whereEqualTo("email", key.lowercase(java.util.Locale.ROOT)).limit(1).get().await()
                    .documents.firstOrNull()
                    ?: app.routes.ChatRepository.instance.findUidByUsername(key)?.let { users.document(it).get().await() }
                    ?: users.document(key).get().await().takeIf { it.exists() }
                    ?: return@runCatching "No such user"
                val entry = AdminRole(
                    uid = user.id,
                    email = user.getString("email") ?: key,
                    name = (user.getString("fullName") ?: user.getString("name")).orEmpty(),
                    username = user.getString("username").orEmpty(),
                    role = role,
                    permissions = permissions,
                )
                db.document("adminRoles/${user.id}").set(entry).await()
                "Role added"
            }.getOrElse { it.message }
            _state.update { it.copy(message = message) }
            load()
        }
    }

    /** Takes [role] away from its user. */
    fun removeAdmin(role: AdminRole) {
        viewModelScope.launch {
            val message = runCatching { db.document("adminRoles/${role.uid}").delete().await(); "Role removed" }
                .getOrElse { it.message }
            _state.update { it.copy(message = message) }
            load()
        }
    }

    fun clearMessage() = _state.update { it.copy(message = null) }

    private companion object {
        val PERMISSIONS = listOf(
            "delete_posts", "ban_users", "view_reports", "create_challenges", "edit_challenges", "view_analytics", "manage_users",
        )
        val MODERATOR = setOf("delete_posts", "view_reports")
    }
}
