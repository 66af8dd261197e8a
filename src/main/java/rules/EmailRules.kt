package rules

import app.maps.util.isAdminEmail

/** Rules on account emails. */
object EmailRules {
    /** Whether [email] is an admin's. */
    @JvmStatic
    fun matches(email: String?): Boolean = isAdminEmail(email)
}
