/*
 * Checks that AdminRole.can grants a permission only when its map stores true; a stored false and
 * an absent key both refuse.
 */
package com.solleza.strengthbuilder.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdminRoleTest {

    @Test
    fun onlyAStoredTrueGrants() {
        val role = AdminRole(permissions = mapOf("ban_users" to true, "delete_posts" to false))
        assertTrue(role.can("ban_users"))
        assertFalse(role.can("delete_posts"))
        assertFalse(role.can("view_reports"))
    }
}
