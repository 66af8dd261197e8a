/*
 * Holds an admin's identity, role and permission flags; a default entry is a moderator with no
 * permissions.
 */
package com.solleza.strengthbuilder.model

data class AdminRole(
    val uid: String = "",
    val email: String = "",
    val name: String = "",
    val username: String = "",
    val role: String = "moderator",
    val permissions: Map<String, Boolean> = emptyMap()
) {
    /**
     * Only an explicit true grants; a missing key or false denies.
     */
    fun can(permission: String): Boolean = permissions[permission] == true
}
