/*
 * Answers admin permission checks: the owner passes every check, anyone else passes only for keys
 * mapped to true, and user management accepts either of two keys.
 */
package app.ui2

internal data class AdminAccess(
    @JvmField val isOwner: Boolean,
    @JvmField val permissions: Map<String, Boolean>,
) {
    fun hasPermission(key: String): Boolean = isOwner || permissions[key] == true

    /** The owner has every admin tool. */
    fun hasFullAccess(): Boolean = isOwner

    fun canManageUsers(): Boolean = hasPermission("manage_users") || hasPermission("ban_users")
}
