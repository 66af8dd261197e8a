package app.maps.util

// The addresses of the app's admins are not part of this source and none is listed here, so no
// email counts as an admin's; admin rights by role come from the adminRoles documents instead.
private val adminEmails: Set<String> = emptySet()

/** True when [email] (compared trimmed and lower-cased) is one of the admins' addresses. */
fun isAdminEmail(email: String?): Boolean = email != null && email.trim().lowercase() in adminEmails

/** The same check as an extension of the address. */
@JvmName("isAdminEmailOf")
fun String?.isAdminEmail(): Boolean = isAdminEmail(this)
