/*
 * Wraps a navigation controller in callbacks. Kind 0 sets four fields on a nav options builder,
 * and the other kinds navigate to a user profile route built from the string argument.
 */
package app.profile3

import j9.b0_2
import j9.f0_2
import j9.j0_2

/** Navigation callbacks bound to a navigation controller. */
class NavigateLambda(
    val navController: f0_2,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (this.kind) {
            0 -> {
                val navOptionsBuilder = p1 as j0_2
                b0_2.B
                navOptionsBuilder.d = j9.g_2.a(navController.g()).f
                navOptionsBuilder.f = true
                navOptionsBuilder.b = true
                navOptionsBuilder.c = true
                return unit
            }
            1 -> {
                // Kotlin applies as before +, so p1 is cast to String and then appended, giving
                // routes such as user_profile/abc that match the user_profile/{uid} destination.
                f0_2.m(navController, "user_profile/" + p1 as String, null, 6)
                return unit
            }
            else -> {
                f0_2.m(navController, "user_profile/" + p1 as String, null, 6)
                return unit
            }
        }
    }
}
